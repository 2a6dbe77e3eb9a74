/*
 * Declares a final class with no members that only implements Marker.
 */
package app.lazy;

import base.Marker;

public final class EmptyMarker implements Marker {
}
