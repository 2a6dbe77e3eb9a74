/* Stand-in for an obfuscated library class holding the TYPE_THICK / TYPE_THIN constants under the name the merged code uses. */
package app.util;

public enum z5 {
    TYPE_THICK,
    TYPE_THIN
}
