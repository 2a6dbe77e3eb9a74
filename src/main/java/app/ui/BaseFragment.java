package app.ui;

/**
 * Common base type for the app's fragments.
 */
public abstract class BaseFragment extends androidx.fragment.app.J_2 {
}
