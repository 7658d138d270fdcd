/*
 * Shows either a web page or HTML text in a full-width, centred dialog with no title. The
 * constructor values are written into the fragment's arguments in init. The private content and
 * isUrl getters read them back, so onViewCreated can choose between the WebView and the TextView
 * even for a dialog rebuilt with the no-argument constructor. The binding exists from onCreateView
 * to onDestroyView, and the WebView is destroyed before the binding is dropped.
 */
package com.brilaria.eight.moudle.friends

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import app.binding.FriendsDialogSelectBinding
import com.rynat.xtrend.R

/**
 * A dialog that shows a web page (isUrl true: content is its address, as for the lottery page)
 * or a text (isUrl false: content is the text, HTML allowed) in friends_dialog_select. The close
 * views dismiss it.
 */
open class WebDialogFragment(content: String?, isUrl: Boolean) : DialogFragment() {

    constructor() : this(null, false)

    // Kept in the arguments, which the system gives back to a dialog it recreates.
    private val content: String? get() = arguments?.getString("content")
    private val isUrl: Boolean get() = arguments?.getBoolean("isUrl") ?: false

    init {
        // Inside init, content and isUrl are the constructor parameters, since parameters shadow
        // the properties here; a null content is stored as a null value under its key.
        arguments = Bundle().apply { putString("content", content); putBoolean("isUrl", isUrl) }
    }

    var binding: FriendsDialogSelectBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title bar.
        setStyle(STYLE_NO_TITLE, R.style.dialog_Translucent_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FriendsDialogSelectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding was never inflated, no listeners are set and nothing is shown.
        val b = binding ?: return
        b.funcsDismissButton.setOnClickListener { dismiss() }
        b.funcsDismissLayout.setOnClickListener { dismiss() }
        b.tvDialogTitle.visibility = View.GONE
        if (isUrl) {
            b.tvDialogContent.visibility = View.GONE
            b.wvDialogContent.visibility = View.VISIBLE
            b.wvDialogContent.settings.javaScriptEnabled = true
            b.wvDialogContent.webViewClient = WebViewClient()
            // A null or empty address leaves the WebView blank instead of loading it.
            if (!content.isNullOrEmpty()) {
                b.wvDialogContent.loadUrl(content)
            }
        } else {
            b.wvDialogContent.visibility = View.GONE
            b.tvDialogContent.visibility = View.VISIBLE
            // A null content is shown as empty text; HTML tags in it become styled text.
            b.tvDialogContent.text = Html.fromHtml(content ?: "")
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is read in onStart, and with no dialog nothing changes; otherwise the
        // window spans the screen width and is only as tall as its content.
        val window = dialog?.window ?: return
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still refers to it; clearing the binding
        // afterwards stops the fragment from holding the dismissed views.
        binding?.wvDialogContent?.destroy()
        super.onDestroyView()
        binding = null
    }
}
