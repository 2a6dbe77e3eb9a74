/*
 * Picks a Retrofit string converter for each request parameter from its declared type and
 * annotations, returning a Factory whose kind tells it how to render the value. Only the presence
 * of a marker annotation matters, never its contents.
 */
package app.kakao.api;

import annotations.MapValue;
import annotations.UnixTimestamp;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class AnnotatedConverterFactory extends Converter.Factory {
    @Override
    public final Converter stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Null leaves String parameters to later factories or to Retrofit's default conversion.
        if (type.equals(String.class)) {
            return null;
        }
        if (type instanceof Class && ((Class) type).isEnum()) {
            return new Factory(1);
        }
        // A Date without UnixTimestamp falls through, fails the Map check and gets kind 4, JSON.
        if (type.equals(Date.class)) {
            ArrayList unixTimestamps = new ArrayList<>();
            int length = annotations.length;
            int i = 0;
            while (i < length) {
                Annotation annotation = annotations[i];
                ++i;
                if (!(annotation instanceof
                        UnixTimestamp)) continue;
                unixTimestamps.add(annotation);
            }
            if ((UnixTimestamp) CollectionsKt.firstOrNull(unixTimestamps) != null) {
                return new Factory(2);
            }
        }
        // Only a generic Map type is a ParameterizedType; a raw Map parameter skips this branch
        // and gets kind 4.
        if (type instanceof ParameterizedType && Intrinsics.areEqual(((ParameterizedType) type).getRawType(), Map.class)) {
            ArrayList mapValues = new ArrayList<>();
            int length = annotations.length;
            int i = 0;
            while (i < length) {
                Annotation mapValue = annotations[i];
                ++i;
                if (!(mapValue instanceof
                        MapValue)) continue;
                mapValues.add(mapValue);
            }
            if ((MapValue) CollectionsKt.firstOrNull(mapValues) != null) {
                return new Factory(3);
            }
        }
        // Everything unmatched, including a Map without MapValue, is rendered as JSON.
        return new Factory(4);
    }
}
