/*
 * Member-less annotation; its class object is passed to bind by each thrower.
 */
package app.util;

public @interface Marker {
}
