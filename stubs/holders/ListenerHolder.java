/* Stand-in for Google Play services internals (androidx / gms listener holder) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package holders;

public class ListenerHolder {
    public java.lang.Object listener;
}
