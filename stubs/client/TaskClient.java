/* Stand-in for Google Play services internals (gms GoogleApi client (execute(...).addListener)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package client;

public class TaskClient {
}
