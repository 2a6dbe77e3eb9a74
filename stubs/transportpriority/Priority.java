/* Stand-in for Google datatransport's event priority (com.google.android.datatransport.Priority, needs Google Play services) under the name the merged code uses. */
package transportpriority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
