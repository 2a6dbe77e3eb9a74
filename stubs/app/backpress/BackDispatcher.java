package app.backpress;

import kotlin.collections.ArrayDeque;

/**
 * Stand-in for AndroidX activity's OnBackPressedDispatcher under an invented name: the stack of back
 * callbacks (newest last) and the one a started back gesture is going to.
 */
public class BackDispatcher {
    public final ArrayDeque stack = new ArrayDeque();
    public OnBackCallback current;
}
