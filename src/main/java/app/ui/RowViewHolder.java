/*
 * Wraps a binding object in a RecyclerView holder, using its root cast to RelativeLayout as the
 * item view and keeping the binding for later use.
 */
package app.ui;

import android.widget.RelativeLayout;

import app.binding.HttpResponse;
import androidx.recyclerview.widget.RecyclerView;

/** 바인딩 객체의 루트 레이아웃을 표시하는 홀더입니다. */
public final class RowViewHolder extends RecyclerView.ViewHolder {
	public final HttpResponse binding;

	public RowViewHolder(HttpResponse httpResponse) {
		super((RelativeLayout) httpResponse.root);
		this.binding = httpResponse;
	}
}
