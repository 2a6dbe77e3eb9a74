/* Stand-in for androidx.core's SoftwareKeyboardControllerCompat (newer than the served androidx.core 1.5.0) under the name the merged code uses: MainActivity builds one on the window's decor view next to WindowInsetsControllerCompat; it keeps the view it controls. The same merged name also holds a Play services feature list (DEFAULTS) that AcademyShopListActivity puts in its location request options; the stand-in asks for no extra features. */
package media;

import android.view.View;

import com.google.android.gms.common.Feature;

public class VideoCompletionListener {
    public static final Feature[] DEFAULTS = new Feature[0];

    private final View view;

    public VideoCompletionListener(View view) {
        this.view = view;
    }
}
