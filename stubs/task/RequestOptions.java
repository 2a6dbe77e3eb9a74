/* Stand-in for Google Play services internals (gms/kakao request options builder (options.build())) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package task;

public class RequestOptions {
    public java.lang.Object defaults;
    public boolean enabled;
    public int requestCode;
    public <T> T build() { return null; }
}
