/* Stand-in for Firebase encoders' protobuf annotation value (com.google.firebase.encoders.proto.AtProtobuf, needs Google Play services) under the name the merged code uses: a FieldTag made at run time for a tag number, optionally wrapping the descriptor it numbers. */
package app.util;

import java.lang.annotation.Annotation;

public final class TagValue implements FieldTag {
    public final int tag;
    public final Object nested;

    public TagValue(int tag) {
        this(tag, null);
    }

    public TagValue(int tag, Object nested) {
        this.tag = tag;
        this.nested = nested;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldTag && ((FieldTag) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@" + FieldTag.class.getName() + "(tag=" + tag + ")";
    }
}
