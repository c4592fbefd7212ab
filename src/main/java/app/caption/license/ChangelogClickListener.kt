/*
 * Opens a changelog dialog on click. The bundled features.html asset is read whole into memory and
 * shown in a WebView inside a MaterialDialog built from html_dialog. Dismissing the dialog and
 * pressing its positive button both run a FragmentVersionDismissAction with the fragment and this
 * app's package info; only the first argument differs.
 */
package app.caption.license

import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebView

import unnamed.FragmentVersionDismissAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bravavia.sylatix.R

import java.io.IOException

class ChangelogClickListener(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val packageInfo = fragment.requireActivity().packageManager.getPackageInfo(
            fragment.requireActivity().packageName,
            0
        )
        // An IOException while opening or reading the asset skips the dialog entirely, so nothing
        // is shown.
        try {
            val stream = fragment.requireActivity().assets.open("features.html")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            Log.d("webviewresp", String(bytes))
            val dialog = MaterialDialog(fragment.requireContext())
            dialog.apply {
                title(R.string.changelog)
                onDismiss(FragmentVersionDismissAction(0, fragment, packageInfo))
                positiveButton(R.string.ok, click= FragmentVersionDismissAction(1, fragment, packageInfo))
                customView(R.layout.html_dialog, scrollable = true, horizontalPadding = false, dialogWrapContent = true)
            }

            // The HTML is Base64-encoded and passed to loadData with the "base64" encoding, so
            // characters such as '#' or '%' in the page are not read as URL syntax.
            val customView = dialog.getCustomView()
            dialog.show()
            (customView.findViewById(R.id.dialog_web) as WebView).loadData(Base64.encodeToString(bytes, Base64.DEFAULT), "text/html; charset=UTF-8", "base64")
        }catch (e:IOException){
            e.printStackTrace()
        }
    }
}
