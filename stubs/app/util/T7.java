/* Stand-in for an obfuscated library interface implemented by the merged EventDispatcher under the name the merged code uses; the members it declares are those the merged class overrides that no other role declares. */
package app.util;

public interface T7 {
}
