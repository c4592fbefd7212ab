// Stand-in for com.afollestad.materialdialogs.customview.DialogCustomViewExtKt (customView, getCustomView).
package com.afollestad.materialdialogs.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Puts a custom view in the dialog: the given view, or one inflated from viewRes. scrollable wraps
 * it in a ScrollView, horizontalPadding pads its sides by 24dp, noVerticalPadding drops the frame's
 * 8dp above and below, and dialogWrapContent sizes the window to its content.
 */
fun MaterialDialog.customView(
    viewRes: Int? = null,
    view: View? = null,
    scrollable: Boolean = false,
    noVerticalPadding: Boolean = false,
    horizontalPadding: Boolean = false,
    dialogWrapContent: Boolean = false
): MaterialDialog {
    require(viewRes != null || view != null) { "customView: You must specify a viewRes or view." }
    val frame = this.view.contentLayout
    val content = view ?: LayoutInflater.from(windowContext).inflate(viewRes!!, frame, false)
    val density = windowContext.resources.displayMetrics.density
    if (horizontalPadding) {
        val side = (24 * density).toInt()
        content.setPadding(side, content.paddingTop, side, content.paddingBottom)
    }
    val vertical = if (noVerticalPadding) 0 else (8 * density).toInt()
    frame.setPadding(0, vertical, 0, vertical)
    frame.removeAllViews()
    val holder = if (scrollable) ScrollView(windowContext).apply { addView(content) } else content
    frame.addView(holder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    customView = content
    wrapContent = dialogWrapContent
    return this
}

/** The custom view set by customView. */
fun MaterialDialog.getCustomView(): View =
    customView ?: throw IllegalStateException("You have not setup this dialog as a customView dialog.")
