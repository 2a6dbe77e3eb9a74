/* Stand-in for Firebase Crashlytics' settings (obfuscated `c_2`, needs Google Play services) under the name the merged code uses; nothing of it is read. */
package H3;

public class c_2 {
}
