@file:JvmName("ViewExtensionsKt")

package app.ui.base

import android.view.View

import app.ui.listener.AltClickActionListener
import app.ui.listener.ClickActionListener

/**
 * This class file contains extension functions for View that provide simple and
 * reusable implementations of common View actions, such as click listeners with
 * single-line syntax and visibility changes.
 */
fun View.setOnClick(action: (View) -> Unit) {
	// setOnClick and setOnClickAlt differ only in listener base class. Any click filtering
	// comes from ClickActionListener or AltClickActionListener.
	setOnClickListener(object : ClickActionListener() {
		override fun onViewClicked(v: View) {
			action.invoke(v)
		}
	})
}

fun View.setOnClickAlt(action: (View) -> Unit) {
	setOnClickListener(object : AltClickActionListener() {
		override fun onViewClicked(v: View) {
			action.invoke(v)
		}
	})
}

fun View.gone() {
	// 8 is View.GONE, which removes the view from layout.
	visibility = View.GONE
}

fun View.visible() {
	// 0 is View.VISIBLE.
	visibility = View.VISIBLE
}

fun View.invisible() {
	// 4 is View.INVISIBLE, which hides the view but keeps its space.
	visibility = View.INVISIBLE
}
