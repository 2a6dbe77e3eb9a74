/*
 * A singleton handler. Its static initialiser seals a chain of six FieldTag attachments, starting
 * from TagValue(1) and indexed 2 through 6. Its handle method never returns normally: it throws
 * what TagChains.unsupported yields for the first argument.
 */
package app.util;

import encoding.Handler2;
import tags.TagChains;

public final class ThrowingRegistrar1 implements Handler2 {
    public static final ThrowingRegistrar1 INSTANCE = new ThrowingRegistrar1();

    static {
        TagChains.seal(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class,
                TagChains.withIndex(TagChains.attach(FieldTag.class, new TagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object modelB, Object output) {
        throw TagChains.unsupported(modelB);
    }
}
