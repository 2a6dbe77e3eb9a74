/* Stand-in for an unidentified library marker interface (implemented by app.lazy.EmptyMarker, a stateless marker told apart by its type) under the name the file uses; it has no members. */
package base;

public interface Marker {
}
