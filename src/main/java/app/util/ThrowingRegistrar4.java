/*
 * A singleton that seals a two-attachment FieldTag chain, from TagValue(1) at index 2, when
 * loaded. handle always throws TagChains.unsupported's result for modelB.
 */
package app.util;

import encoding.Handler2;
import tags.TagChains;

public final class ThrowingRegistrar4 implements Handler2 {
    public static final ThrowingRegistrar4 INSTANCE = new ThrowingRegistrar4();

    static {
        TagChains.seal(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class, new TagValue(1)), 2)));
    }

    @Override
    public final void handle(Object modelB, Object output) {
        throw TagChains.unsupported(modelB);
    }
}
