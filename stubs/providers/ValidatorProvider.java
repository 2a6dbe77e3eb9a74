/* Stand-in for a Crashlytics settings provider interface (hands out the current settings) under the name the merged code uses. */
package providers;

public interface ValidatorProvider {
    tasks.PasswordValidator getSettings();
}
