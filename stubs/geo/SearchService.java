/* Stand-in for Google Play services internals (Play services location client, gms search client) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package geo;

public class SearchService extends client.TaskClient {
}
