/* Stand-in for Google Play services internals (play-services-tasks TaskCompletionSource (.task) misnamed BookmarkDatabase) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package tasks;

public class BookmarkDatabase {
}
