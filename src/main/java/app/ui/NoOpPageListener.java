package app.ui;

import i1.e_2;

/** 모든 콜백이 아무 동작도 하지 않는 빈 리스너입니다. */
public final class NoOpPageListener implements e_2 {
	/**
	 * Every callback ignores its arguments and does nothing.
	 */
	@Override
	public final void e(int i) {
	}

	@Override
	public final void h(int i) {
	}

	@Override
	public final void k(int i, float f) {
	}
}
