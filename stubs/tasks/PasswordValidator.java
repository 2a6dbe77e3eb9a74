/* Stand-in for a protobuf-lite style enum interface (Internal.EnumLite: a constant's wire code) under the name the merged code uses. */
package tasks;

public interface PasswordValidator {
    int getCode();
}
