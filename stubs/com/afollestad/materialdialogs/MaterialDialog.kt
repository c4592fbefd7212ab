// Stand-in for com.afollestad.materialdialogs.MaterialDialog.
package com.afollestad.materialdialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * A platform Dialog showing a DialogLayout: title, message, custom view and action buttons. A
 * button's click calls its callbacks with the dialog, then dismisses it. Pre-show callbacks
 * (preShowListeners) run at show(), before the window appears; dismiss callbacks run when it is dismissed.
 * Callbacks may return anything (the library's return Unit), so Java Function1 classes written
 * without type arguments pass as well.
 */
open class MaterialDialog @JvmOverloads constructor(
    @JvmField val windowContext: Context,
    dialogBehavior: Any? = null
) : Dialog(windowContext) {
    @JvmField
    val view: DialogLayout = DialogLayout(windowContext)

    @JvmField
    val preShowListeners: MutableList<(MaterialDialog) -> Unit> = ArrayList()

    @JvmField
    var bodyFont: Typeface? = null

    internal val buttonListeners = listOf(
        ArrayList<(MaterialDialog) -> Any?>(),
        ArrayList<(MaterialDialog) -> Any?>()
    )
    internal val dismissListeners = ArrayList<(MaterialDialog) -> Any?>()
    internal var customView: View? = null
    internal var wrapContent = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        view.buttonsLayout.actionButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                buttonListeners[index].toList().forEach { callback -> callback(this) }
                dismiss()
            }
        }
        setOnDismissListener { dismissListeners.toList().forEach { callback -> callback(this) } }
    }

    fun title(res: Int? = null, text: String? = null): MaterialDialog {
        view.titleView.text = text ?: res?.let { windowContext.getString(it) }
        view.titleView.visibility = View.VISIBLE
        return this
    }

    fun message(
        res: Int? = null,
        text: CharSequence? = null,
        applySettings: (TextView.() -> Unit)? = null
    ): MaterialDialog {
        view.messageView.text = text ?: res?.let { windowContext.getText(it) }
        view.messageView.visibility = View.VISIBLE
        applySettings?.invoke(view.messageView)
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
        val button = view.buttonsLayout.actionButtons[index]
        if (res == null && text == null && button.visibility == View.VISIBLE) {
            return this
        }
        button.text = text ?: windowContext.getText(res ?: defaultRes)
        button.visibility = View.VISIBLE
        return this
    }

    fun show(func: MaterialDialog.() -> Unit): MaterialDialog {
        this.func()
        show()
        return this
    }

    override fun show() {
        val metrics = windowContext.resources.displayMetrics
        val width = minOf(metrics.widthPixels - (32 * metrics.density).toInt(), (356 * metrics.density).toInt())
        window?.setLayout(if (wrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else width, ViewGroup.LayoutParams.WRAP_CONTENT)
        preShowListeners.toList().forEach { callback -> callback(this) }
        super.show()
    }
}
