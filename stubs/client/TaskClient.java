/* Stand-in for Google Play services internals (gms GoogleApi client (execute(...).addListener)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package client;

public class TaskClient {
    /** There is no Play services host here: the call is made and never completes, so its listener is not called. */
    public Call request(int method, Object options) { return new Call(); }
    public static class Call {
        public void addListener(java.lang.Object p0) {}
    }
}
