/* Stand-in for an interface implemented by the merged MultiTypeHandler (no member evidence in the tree) under the name the merged code uses. */
package app.tasks;

public interface TaskRunner {
}
