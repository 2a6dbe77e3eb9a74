/* Stand-in for Firebase encoders' field descriptor (com.google.firebase.encoders.FieldDescriptor, needs Google Play services) under the name the merged code uses: a field's properties, keyed by their annotation type. */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldSpec {
    public final Map<Class<?>, Object> properties;

    public FieldSpec(Map<Class<?>, Object> properties) {
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static final class Builder {
        private final Map<Class<?>, Object> properties = new HashMap<>();

        // An annotation property is kept under its own annotation type.
        public Builder add(Annotation property) {
            properties.put(property.annotationType(), property);
            return this;
        }

        public Builder put(Class<?> type, Object property) {
            properties.put(type, property);
            return this;
        }

        public FieldSpec build() {
            return new FieldSpec(properties);
        }
    }
}
