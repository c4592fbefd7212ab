package app.caption.license

import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bravavia.sylatix.R
import java.io.IOException
import java.io.InputStream

/**
 * Shows the bundled licenses HTML in a scrollable dialog.
 */
internal class LicensesClickListener(private val owner: ProfileFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        val htmlAsString: String
        val buffer: ByteArray
        try {
            // Reads the whole asset before building the dialog; on an IOException no dialog is
            // shown.
            val inputStream: InputStream = owner.requireActivity().assets.open("licenses.html")
            buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            htmlAsString = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        MaterialDialog(owner.requireContext()).show {
            title(R.string.licencesandlibraries)
            customView(R.layout.html_dialog, scrollable = true, dialogWrapContent = true)
            positiveButton (R.string.ok) {

            }
            // Only valid after customView() above has set the layout, so this order matters.
            val customView = getCustomView()

            val webView: WebView = customView.findViewById(R.id.dialog_web)
            // Base64 keeps characters such as '#' and '%' in the HTML from being read as URL
            // syntax by loadData.
            val encodedHtml: String = Base64.encodeToString(buffer, Base64.DEFAULT)
            webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
            webView.settings.javaScriptEnabled = true
        }
    }
}
