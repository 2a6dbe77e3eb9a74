package app.ui;

/**
 * Type of the handler given to a ClickableItemView; the view reads what it needs from the handler
 * itself, so nothing is declared here.
 */
public interface ItemListener {
}
