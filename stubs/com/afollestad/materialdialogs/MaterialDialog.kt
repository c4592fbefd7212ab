// Stand-in for com.afollestad.materialdialogs.MaterialDialog (fields v, o, p, l are its shortened windowContext, view, preShowListeners, bodyFont).
package com.afollestad.materialdialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import b.a.a.e
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * Makes a dialog. Every dialog is a b.a.a.e (the shortened name), so one object passes under both
 * names.
 */
fun MaterialDialog(windowContext: Context): MaterialDialog = e(windowContext, null, 2)

/**
 * A platform Dialog showing a DialogLayout: title, message, custom view and action buttons. A
 * button's click calls its callbacks with the dialog, then dismisses it. Pre-show callbacks (p)
 * run at show(), before the window appears; dismiss callbacks run when it is dismissed.
 * Callbacks may return anything (the library's return Unit), so Java Function1 classes written
 * without type arguments pass as well.
 */
open class MaterialDialog protected constructor(
    @JvmField val v: Context,
    dialogBehavior: Any?
) : Dialog(v) {
    @JvmField
    val o: DialogLayout = DialogLayout(v)

    @JvmField
    val p: MutableList<(MaterialDialog) -> Unit> = ArrayList()

    @JvmField
    var l: Typeface? = null

    internal val buttonListeners = listOf(
        ArrayList<(MaterialDialog) -> Any?>(),
        ArrayList<(MaterialDialog) -> Any?>()
    )
    internal val dismissListeners = ArrayList<(MaterialDialog) -> Any?>()
    internal var customView: View? = null
    internal var wrapContent = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(o)
        o.buttonsLayout.actionButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                buttonListeners[index].toList().forEach { callback -> callback(this) }
                dismiss()
            }
        }
        setOnDismissListener { dismissListeners.toList().forEach { callback -> callback(this) } }
    }

    fun title(res: Int? = null, text: String? = null): MaterialDialog {
        o.titleView.text = text ?: res?.let { v.getString(it) }
        o.titleView.visibility = View.VISIBLE
        return this
    }

    fun message(
        res: Int? = null,
        text: CharSequence? = null,
        applySettings: (TextView.() -> Unit)? = null
    ): MaterialDialog {
        o.messageView.text = text ?: res?.let { v.getText(it) }
        o.messageView.visibility = View.VISIBLE
        applySettings?.invoke(o.messageView)
        return this
    }

    fun positiveButton(
        res: Int? = null,
        text: CharSequence? = null,
        click: ((MaterialDialog) -> Any?)? = null
    ): MaterialDialog = actionButton(0, res, text, click, android.R.string.ok)

    fun negativeButton(
        res: Int? = null,
        text: CharSequence? = null,
        click: ((MaterialDialog) -> Any?)? = null
    ): MaterialDialog = actionButton(1, res, text, click, android.R.string.cancel)

    /** Adds click to the button's callbacks; a text (or the default one) shows the button. */
    private fun actionButton(
        index: Int,
        res: Int?,
        text: CharSequence?,
        click: ((MaterialDialog) -> Any?)?,
        defaultRes: Int
    ): MaterialDialog {
        if (click != null) {
            buttonListeners[index].add(click)
        }
        val button = o.buttonsLayout.actionButtons[index]
        if (res == null && text == null && button.visibility == View.VISIBLE) {
            return this
        }
        button.text = text ?: v.getText(res ?: defaultRes)
        button.visibility = View.VISIBLE
        return this
    }

    fun show(func: MaterialDialog.() -> Unit): MaterialDialog {
        this.func()
        show()
        return this
    }

    override fun show() {
        val metrics = v.resources.displayMetrics
        val width = minOf(metrics.widthPixels - (32 * metrics.density).toInt(), (356 * metrics.density).toInt())
        window?.setLayout(if (wrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else width, ViewGroup.LayoutParams.WRAP_CONTENT)
        p.toList().forEach { callback -> callback(this) }
        super.show()
    }
}
