/* Stand-in for Firebase encoders' protobuf field annotation (com.google.firebase.encoders.proto.Protobuf, needs Google Play services) under the name the merged code uses: the field's tag number. */
package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    int tag();
}
