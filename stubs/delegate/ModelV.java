/* Stand-in for appcompat's internal AppCompatDelegateImpl (its window and the closing of its action menu) under the name the merged code uses. */
package delegate;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class ModelV {
    public Window window;

    public void closeMenu(MenuBuilder menu) {
        menu.close();
    }
}
