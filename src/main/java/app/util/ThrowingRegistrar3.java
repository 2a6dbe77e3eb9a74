/*
 * A singleton handler. Loading the class seals a chain of five FieldTag attachments, beginning
 * with TagValue(1) and indexed 2 through 5. handle never completes normally and throws what
 * TagChains.unsupported gives for modelB.
 */
package app.util;

import encoding.Handler2;
import tags.TagChains;

public final class ThrowingRegistrar3 implements Handler2 {
    public static final ThrowingRegistrar3 INSTANCE = new ThrowingRegistrar3();

    static {
        TagChains.seal(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object modelB, Object output) {
        throw TagChains.unsupported(modelB);
    }
}
