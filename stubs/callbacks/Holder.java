/* Stand-in for Play services tasks' internal holder (a value kept for a later success callback) under the name the merged code uses. */
package callbacks;

public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
