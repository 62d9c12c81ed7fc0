/*
 * Builds a plain AdRequest from an empty builder for loading ads.
 */
package com.welvitia.sinema.utils

import com.google.android.gms.ads.AdRequest

class AdsUtil {

    companion object{
        fun initAd(): AdRequest? {
            return AdRequest.Builder().build()
        }
    }
}
