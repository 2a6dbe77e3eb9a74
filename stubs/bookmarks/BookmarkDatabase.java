/* Stand-in for a library-internal callback interface (unidentified; implemented by the merged MultiTypeHandler; it receives a cancelled request's task holder) under the name the merged code uses. */
package bookmarks;

public interface BookmarkDatabase {
    void cancelRequest(app.ui.TaskHolder taskHolder);
}
