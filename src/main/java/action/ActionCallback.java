package action;

/**
 * An action handed to a click handler, run when the view is clicked.
 */
public interface ActionCallback {
   /**
    * Takes no arguments, so anything the action needs must be captured when the callback is built.
    */
   void execute();
}
