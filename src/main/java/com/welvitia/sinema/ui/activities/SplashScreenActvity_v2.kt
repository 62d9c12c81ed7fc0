package com.welvitia.sinema.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.welvitia.sinema.R
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.utils.RateUsUtill

class SplashScreenActvity_v2 : AppCompatActivity(){
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_intor_v2)

        // Records an open each time this screen is created.
        RateUsUtill.recordAppOpened()
        // The ads SDK starts here, before the dashboard is shown.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")
        // After 1.5 seconds the dashboard opens with a fade and this screen finishes so Back does
        // not return to it. Leaving earlier (Back) cancels it in onDestroy.
        handler.postDelayed({
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
            finish()
        }, 1500)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
