/* Stand-in for the Kakao SDK's parameter annotation (com.kakao.sdk.common.json.MapToQuery, not served by the registry) under the name the merged code uses: marks a Map parameter to be sent as a query string. */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface MapValue {
}
