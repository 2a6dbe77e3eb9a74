/*
 * A singleton handler with the longest chain here. Its static initialiser seals seven FieldTag
 * attachments, starting from TagValue(1) and indexed 2 through 7. handle never returns normally,
 * throwing what TagChains.unsupported yields for its first argument.
 */
package app.util;

import encoding.Handler2;
import tags.TagChains;

public final class ThrowingRegistrar9 implements Handler2 {
    public static final ThrowingRegistrar9 INSTANCE = new ThrowingRegistrar9();

    static {
        TagChains.seal(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class, new TagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object aClass, Object id) {
        throw TagChains.unsupported(aClass);
    }
}
