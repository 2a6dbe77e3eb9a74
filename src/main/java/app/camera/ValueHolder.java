/*
 * Immutable wrapper for one provider, read by MultiTypeHandler's set constructor.
 */
package app.camera;

public final class ValueHolder {
    public final inject.Provider value;

    public ValueHolder(inject.Provider value) {
        this.value = value;
    }
}
