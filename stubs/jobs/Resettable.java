/* Stand-in for a Google datatransport / Play services job internal (needs Google Play services) under the name the merged code uses: something that can be reset. */
package jobs;

public interface Resettable {
    void reset();
}
