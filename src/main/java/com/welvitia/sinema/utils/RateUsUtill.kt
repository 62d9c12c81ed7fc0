package com.welvitia.sinema.utils

class RateUsUtill {
    companion object {
        fun recordAppOpened() {
            // Count app launches until the fifth one has been recorded
            if (PrefManager.numberOfTimesUserStartsUp != 5) {
                PrefManager.recordNumberOfTimesUserStartsApp()
            }
        }

        fun rateLaterSelected() {
            PrefManager.rateLater(true)
            PrefManager.rateLaterCurrentDate(System.currentTimeMillis()) // get time in mills
        }

        fun neverRateSelected() {
            PrefManager.neverRate(true)
        }

        fun displayRateUsFragment(): Boolean {
            // Order matters: never-rate wins, and a rate-later choice replaces the launch-count
            // check. Three days is 259,200,000 ms, so a choice made at time T shows again from T +
            // 259,200,000.
            return when {
                // check if never rate button has been selected
                PrefManager.isNeverRate -> false
                // check if the rate later has been selected
                PrefManager.isRateLaterSet -> PrefManager.rateLaterTime <= System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000 // 3 days
                else -> PrefManager.numberOfTimesUserStartsUp == 5
            }
        }

        fun resetNumberOfAppLaunch() {
            PrefManager.resetNumberOfAppLaunch()
        }
    }
}
