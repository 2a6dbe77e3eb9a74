/* Stand-in for an obfuscated library-internal interface implemented by the merged EventDispatcher under the name the merged code uses. */
package v5;

public interface a_2 {
}
