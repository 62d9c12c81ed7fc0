/*
 * Shows a banner alert at the top of an activity through the Alerter library, with warning, error,
 * success and info helpers. Each helper builds the same alert: it sets the message text, uses the
 * avenir typeface for text and title, passes 0 to setIconColorFilter and then calls show(). Only
 * the icon and the background color differ from one helper to the next.
 */
package com.welvitia.sinema.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.tapadoo.alerter.Alerter
import com.welvitia.sinema.App
import com.welvitia.sinema.R

class TopAlertUtils {
    companion object {

        /**
         * Resolved through App.context on every access, and each helper reads it twice. The
         * !! calls below throw if the font cannot be loaded.
         */
        val typeFace: Typeface?
            get() = ResourcesCompat.getFont(App.context, R.font.avenir)

        /**
         * The context must be an Activity or the cast throws; no title text is set here, only the
         * title typeface.
         */
        fun warning(context: Context, message: String) {
            Alerter.create(context as Activity)
                .setText(message)
                .setTextTypeface(typeFace!!)
                .setTitleTypeface(typeFace!!)
                .setIcon(R.drawable.ic_warning_outline_white)
                .setBackgroundColorInt(Color.parseColor("#FFA900"))
                .setIconColorFilter(0)
                .show()

        }

        /**
         * Same build as warning, differing only in icon and background color.
         */
        fun error(context: Context, message: String) {
            Alerter.create(context as Activity)
                .setText(message)
                .setTextTypeface(typeFace!!)
                .setTitleTypeface(typeFace!!)
                .setIcon(R.drawable.ic_clear_white_48dp)
                .setBackgroundColorInt(Color.parseColor("#D50000"))
                .setIconColorFilter(0)
                .show()
        }

        fun success(context: Context, message: String) {
            Alerter.create(context as Activity)
                .setText(message)
                .setTextTypeface(typeFace!!)
                .setTitleTypeface(typeFace!!)
                .setIcon(R.drawable.ic_check_white_48dp)
                .setBackgroundColorInt(Color.parseColor("#388E3C"))
                .setIconColorFilter(0)
                .show()

        }

        fun info(context: Context, message: String) {
            Alerter.create(context as Activity)
                .setText(message)
                .setTextTypeface(typeFace!!)
                .setTitleTypeface(typeFace!!)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setBackgroundColorInt(Color.parseColor("#3F51B5"))
                .setIconColorFilter(0)
                .show()
        }

    }
}
