/* Stand-in for Google Play services internals (obfuscated library class (gms/material)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package app.util;

public class A5_2 {
}
