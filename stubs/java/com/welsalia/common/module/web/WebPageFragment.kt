// Stand-in for the maker's common library (com.welsalia.common): a page that shows a web address
// in a WebView.
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentStarter

class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(requireArguments().getString(EXTRA_URL)!!)
        }

    companion object {
        const val EXTRA_URL = "url"

        fun show(context: Context, url: String) {
            IntentStarter(context as FragmentActivity).putExtra(EXTRA_URL, url).startFragment(WebPageFragment::class.java, null)
        }
    }
}
