/* Stand-in for a Google datatransport scheduling internal (needs Google Play services) under the name the merged code uses; no transport logic is rebuilt, only the members the merged code touches are here. */
package jobs;

public class JobHandler {
    public Object service;
}
