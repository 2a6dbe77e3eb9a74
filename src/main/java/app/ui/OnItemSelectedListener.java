package app.ui;

/** 선택 콜백을 수신하는 리스너입니다. */
public interface OnItemSelectedListener {
	/**
	 * Called on confirm with the item picked in the dialog, never before a pick.
	 */
	void onItemSelected(FilterEvent item);
}
