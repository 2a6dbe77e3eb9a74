/* Stand-in for the Kakao SDK's parameter annotation (com.kakao.sdk.common.json.UnixTime, not served by the registry) under the name the merged code uses: marks a Date parameter to be sent as epoch seconds. */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface UnixTimestamp {
}
