package app.ui.base;

import android.view.View;

import app.ui.listener.AltClickActionListener;
import app.ui.listener.ClickActionListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class file contains extension functions for View that provide simple and
 * reusable implementations of common View actions, such as click listeners with
 * single-line syntax and visibility changes.
 */
public abstract class ViewExtensionsKt {
	public static final void setOnClick(View view, Function1 action) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(action, "action");
		// setOnClick and setOnClickAlt differ only in listener base class. Any click filtering
		// comes from ClickActionListener or AltClickActionListener.
		view.setOnClickListener(new ClickActionListener() {
			@Override
			public void onViewClicked(View v) {
				action.invoke(v);
			}
		});
	}

	public static final void setOnClickAlt(View view, Function1 action) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(action, "action");
		view.setOnClickListener(new AltClickActionListener() {
			@Override
			public void onViewClicked(View v) {
				action.invoke(v);
			}
		});
	}

	public static final void gone(View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		// 8 is View.GONE, which removes the view from layout.
		view.setVisibility(8);
	}

	public static final void visible(View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		// 0 is View.VISIBLE.
		view.setVisibility(0);
	}

	public static final void invisible(View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		// 4 is View.INVISIBLE, which hides the view but keeps its space.
		view.setVisibility(4);
	}
}
