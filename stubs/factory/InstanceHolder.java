/* Stand-in for Firebase components' instance holder (needs Google Play services) under the name the merged code uses: a component instance kept for later use. */
package factory;

public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
