/* Stand-in for appcompat's internal AppCompatTextViewAutoSizeHelper (the auto-size helper of a text view) under the name the merged code uses: keeps the text view it sizes. */
package widgets;

import android.widget.TextView;

public class TextAutoSizer {
    public final TextView textView;

    public TextAutoSizer(TextView textView) {
        this.textView = textView;
    }
}
