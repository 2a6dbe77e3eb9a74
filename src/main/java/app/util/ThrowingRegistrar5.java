/*
 * A singleton whose static initialiser seals three FieldTag attachments from TagValue(1), indexed
 * 2 then 3. handle never returns normally and throws for its first argument.
 */
package app.util;

import encoding.Handler2;
import tags.TagChains;

public final class ThrowingRegistrar5 implements Handler2 {
    public static final ThrowingRegistrar5 INSTANCE = new ThrowingRegistrar5();

    static {
        TagChains.seal(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object aClass, Object id) {
        throw TagChains.unsupported(aClass);
    }
}
