package com.welvitia.sinema.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welvitia.sinema.R

/**
 * A plain screen about the app, opened from the profile tab.
 */
class AboutUsActicity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
    }
}
