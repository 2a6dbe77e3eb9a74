/* Stand-in for Firebase components' registrar reference (the lazily loaded ComponentRegistrar found in the manifest metadata, needs Google Play services) under the name the merged code uses: the registrar's class name and the kind of lookup that found it. */
package registry;

public final class ComponentRegistration {
    public final String className;
    public final int kind;

    public ComponentRegistration(String className, int kind) {
        this.className = className;
        this.kind = kind;
    }
}
