/* Stand-in for the descriptor-building chain of Firebase encoders' generated encoders (FieldDescriptor.builder().withProperty(AtProtobuf...).build(), needs Google Play services) under the name the merged code uses. The register/bind/chain/asThrowable names are the same steps as the encoder descriptor family calls them. */
package tags;

import app.util.TagValue;

import encoding.FieldSpec;

public final class TagChains {
    private TagChains() {
    }

    // A descriptor holding the property under the given annotation type.
    public static FieldSpec attach(Class<?> annotationType, Object property) {
        return new FieldSpec.Builder().put(annotationType, property).build();
    }

    // Numbers a descriptor with the given tag.
    public static TagValue withIndex(Object descriptor, int index) {
        return new TagValue(index, descriptor);
    }

    // The finished descriptor.
    public static FieldSpec seal(Object descriptor) {
        return (FieldSpec) descriptor;
    }

    // The error an encoder gives for a value it has no encoder for.
    public static RuntimeException unsupported(Object value) {
        return new IllegalArgumentException("No encoder for type "
                + (value == null ? "null" : value.getClass().getCanonicalName()));
    }

    public static FieldSpec bind(Class<?> annotationType, Object property) {
        return attach(annotationType, property);
    }

    public static TagValue chain(Object descriptor, int index) {
        return withIndex(descriptor, index);
    }

    public static FieldSpec register(Object descriptor) {
        return seal(descriptor);
    }

    public static RuntimeException asThrowable(Object value) {
        return unsupported(value);
    }
}
