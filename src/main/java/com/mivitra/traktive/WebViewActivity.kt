/*
 * Loads the address from the intent into a WebView with JavaScript and zoom controls on, and hides
 * the progress bar once a page finishes.
 */
package com.mivitra.traktive

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

// Shows the page or image whose address comes in the "url" extra
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val progressBar = findViewById<ProgressBar>(R.id.progressbar)
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The bar is hidden here and never shown again, so later page loads in the same
                // view show no progress.
                progressBar.visibility = View.GONE
            }
        }
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
