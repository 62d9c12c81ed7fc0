/*
 * Shows a rate prompt dialog with no title and four buttons, and one onClick routes every button
 * to a recording call before it dismisses. Rate now also opens the app's store listing, trying the
 * store app first and a web page when no app can handle the market link. The choices are recorded
 * by PrefManager and RateUsUtill, and this class only decides which call each button makes.
 */
package com.welvitia.sinema.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welvitia.sinema.R
import com.welvitia.sinema.utils.PrefManager
import com.welvitia.sinema.utils.RateUsUtill
import kotlinx.android.synthetic.main.fragment_rate_us.*

class RateUsFragment : DialogFragment(), View.OnClickListener {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // requestFeature must be called before the window content is set, which is why it runs
        // here, before the layout is inflated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(false)


        return inflater.inflate(R.layout.fragment_rate_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        button_rate_later.setOnClickListener(this)
        button_rate_never.setOnClickListener(this)
        button_rate_now.setOnClickListener(this)
        imageButton_rate_close.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == button_rate_now) {
            PrefManager.recordNumberOfTimesUserStartsApp()
            openAppInPlaystore()
            dismiss()
        } else if (v == button_rate_later) {
            RateUsUtill.rateLaterSelected()
            dismiss()
        } else if (v == button_rate_never) {
            RateUsUtill.neverRateSelected()
            dismiss()
        } else if (v == imageButton_rate_close) {
            RateUsUtill.resetNumberOfAppLaunch()
            dismiss()
        }
    }

    private fun openAppInPlaystore() {
        val uri = Uri.parse("market://details?id=" + context!!.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so the flags are added only there,
        // and they open the listing as its own task that is not kept in history.
        if (Build.VERSION.SDK_INT >= 21) {
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        }

        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // No store app installed, fall back to the web page
            val uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri2))

        }

    }

    companion object {
        fun newInstance(): DialogFragment {
            return RateUsFragment()
        }
    }



}
