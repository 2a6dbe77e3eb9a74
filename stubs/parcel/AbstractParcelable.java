/* Stand-in for Google Play services internals (com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable: role `AbstractParcelable`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package parcel;

public class AbstractParcelable {
}
