/*
 * A singleton that, when loaded, seals two FieldTag attachments from TagValue(1) with index 2.
 * handle never returns normally and throws for aClass.
 */
package app.util;

import encoding.Handler2;
import tags.TagChains;

public final class ThrowingRegistrar7 implements Handler2 {
    public static final ThrowingRegistrar7 INSTANCE = new ThrowingRegistrar7();

    static {
        TagChains.seal(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class, new TagValue(1)), 2)));
    }

    @Override
    public final void handle(Object aClass, Object id) {
        throw TagChains.unsupported(aClass);
    }
}
