package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the sign-in, sign-up and main screens: an AppCompat activity, so they get the support
 * action bar and the back-press dispatcher that their ActivityCallback is added to.
 */
public class BaseActivity extends AppCompatActivity {
}
