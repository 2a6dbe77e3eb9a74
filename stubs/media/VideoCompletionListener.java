/* Stand-in for androidx.core's SoftwareKeyboardControllerCompat (newer than the served androidx.core 1.5.0) under the name the merged code uses: MainActivity builds one on the window's decor view next to WindowInsetsControllerCompat; it keeps the view it controls. */
package media;

import android.view.View;

public class VideoCompletionListener {
    private final View view;

    public VideoCompletionListener(View view) {
        this.view = view;
    }
}
