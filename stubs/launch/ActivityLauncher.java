/* Stand-in for Play services' internal resolution launcher (starts the resolution for a fragment with a request code) under the name the merged code uses: it records what was launched. */
package launch;

public class ActivityLauncher {
    public Object fragment;
    public int requestCode;

    public void launch(Object fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }
}
