/* Stand-in for the Kotlin runtime's failed Result (kotlin.ResultKt.createFailure) under the name the merged code uses. */
package util;

public class Failures {
    public static java.lang.Object of(java.lang.Exception p0) { return kotlin.ResultKt.createFailure(p0); }
}
