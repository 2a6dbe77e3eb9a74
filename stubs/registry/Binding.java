/* Stand-in for a Firebase encoders' registry entry (the encoder configuration the generated encoders register, needs Google Play services) under the name the merged code uses: an entry known by its number. */
package registry;

public final class Binding {
    public final int id;

    public Binding(int id) {
        this.id = id;
    }
}
