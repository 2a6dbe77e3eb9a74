/* Stand-in for Google Play services internals (play-services-tasks / gms result holder) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package results;

public class ResultHolder {
    public java.lang.Object result;
}
