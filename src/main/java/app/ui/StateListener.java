package app.ui;

/**
 * Told by StrokeState when its state value changes.
 */
public interface StateListener {
   /**
    * Carries no value; the listener must read the new state itself.
    */
   void onStateChanged();
}
