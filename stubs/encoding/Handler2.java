/* Stand-in for Firebase encoders' object encoder (com.google.firebase.encoders.ObjectEncoder, needs Google Play services) under the name the merged code uses: writes a value into an encoder context. */
package encoding;

public interface Handler2 {
    void handle(Object value, Object output);
}
