/*
 * In-app browser that reads a title and a URL from the launching intent's extras, shows a progress
 * dialog and loads the URL in a JavaScript-enabled WebView. The inner Browser client dismisses the
 * dialog when pages finish, so onCreate and that client share the progressDialog field.
 */
package com.welvitia.sinema.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cn.pedant.SweetAlert.SweetAlertDialog
import com.welvitia.sinema.R
import com.welvitia.sinema.utils.DialogUtils
import com.welvitia.sinema.utils.ToolbarUtills

class WebActivity : AppCompatActivity() {
    private var progressDialog: SweetAlertDialog? = null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_acticity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_web)
        ToolbarUtills.backHomeToolbar(toolbar,"",this)
        val title = intent.extras!!.getString("web")
        // extras!! throws when the intent carries no extras, and url!! below throws when the url
        // key is absent.
        val url = intent.extras!!.getString("url")

        progressDialog = DialogUtils.showProgress(this,"Loading page...")
        // The dialog is created and shown before loading starts, so it is never null when
        // onPageFinished dereferences it.
        progressDialog!!.show()
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Pages and tapped links load here, and the client dismisses the dialog when one finishes.
        webView.webViewClient = Browser(this)
        webView.loadUrl(url!!)
    }


    /**
     * The class is inner so it can reach progressDialog. onPageFinished runs for every page that
     * finishes, so dismissWithAnimation is called on each page load, not just the first.
     */
    private inner  class  Browser(internal var context: Context): WebViewClient(){
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressDialog!!.dismissWithAnimation()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
