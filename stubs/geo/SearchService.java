/* Stand-in for Google Play services internals (Play services location client, gms search client) under the name the merged code uses: the location client of a screen. */
package geo;

public class SearchService extends client.TaskClient {
    public SearchService(android.content.Context context) {
        super(context);
    }
}
