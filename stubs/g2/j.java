/* Stand-in for a media player internal (obfuscated `j`, MediaPlayer-Extended or Play services, not served by the registry) under the name the merged code uses: a pending entry that can be detached. */
package g2;

public class j {
    public boolean attached = true;

    public void b() {
        attached = false;
    }
}
