/*
 * Screen that hosts a video page inside a WebView, with JavaScript on and cache-first loading. It
 * builds an HTML string of nested iframes. It then loads a remote page into the same view by its
 * address.
 */
package com.welvitia.sinema.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.welvitia.sinema.R

class PlayActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play)

        // The outer iframe's src attribute holds a whole iframe tag, and the sandbox lists let the
        // framed content run scripts, submit forms, keep its own origin and navigate the top
        // window.
        val html ="<html><head><meta http-equiv='Content-Type' content='text/html' charset='UTF-8' /></head>" +
                "<body>" +
                "<style type='text/css'> img{width:80%;} .wp-image-42223{display:none;}</style>" +
                "<div class='iframe'> <iframe " +
                " sandbox = \"allow-forms allow-pointer-lock allow-same-origin allow-scripts allow-top-navigation\"" +
                " src='https://videospider.in/getvideo?key=VIDEOSPIDER_API_KEY&tv=1&video_id=" +
                "<iframe src=\"https://api.odb.to/embed?imdb_id=tt0944947\"  width=\"640\" height=\"360\"  sandbox = \"allow-forms allow-pointer-lock allow-same-origin allow-scripts allow-top-navigation\"  allowscriptaccess=\"always\" allowfullscreen=\"true\"  scrolling=\"no\" frameborder=\"0\"></iframe>" +
                "' width='500' height='400' allow='encrypted-media' " +
                "frameborder='0' " +
                "allowfullscreen='true' scrolling='no'></iframe></div>" +
                "</body>" +
                "</html>";

        val webView: WebView = findViewById(R.id.tv_play)
        val webSettings = webView.settings

        // Cached resources are used whenever they are present, even if expired, and the network is
        // used only on a cache miss.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.javaScriptEnabled = true

        // Both findViewById calls return the same view as webView. With a WebChromeClient set,
        // JavaScript alert dialogs from the page go through its default handling instead of being
        // dropped.
        findViewById<WebView>(R.id.tv_play).webChromeClient = WebChromeClient();
        findViewById<WebView>(R.id.tv_play).loadUrl("https:\\/\\/api.odb.to\\/iframe.php?s=YmhiT2lGRGpsSDJSelZ6M1lzM2ZyQ2ZYSGhtYlJsclU5WkpvS3pRMjF6eUllOVY4VkJqNHVhNyszaHVocE5yYiMhI3R2IyEjNzkjISMyMDE5LTAyLTI2IDE3OjA2OjE0IyEjMS0x");
    }
}
