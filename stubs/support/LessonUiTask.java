/* Stand-in for a library-internal toString helper (Guava/Play services style: a class name followed by a chain of described entries) under the name the merged code uses. */
package support;

import describe.DescriptionEntry;

public class LessonUiTask {
    public final String className;
    public final DescriptionEntry head = new DescriptionEntry(0, false);
    public Object tail = head;

    public LessonUiTask(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (Object entry = head.next; entry != null; entry = ((DescriptionEntry) entry).next) {
            builder.append(separator).append(((DescriptionEntry) entry).value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
