/* Stand-in for Firebase components' holder of a value (needs Google Play services) under the name the merged code uses: the value kept for a later callback (a registrar service class, or a font request's callback). */
package components;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
