package com.welvitia.sinema.core.networking

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

/**
 * Keeps, per key, the time of the last successful sync in preferences, so the record survives a
 * new launch. A key is due for sync when no success lies inside the asked window.
 */
object Synk {

    private const val PREFS_NAME = "synk"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun shouldSync(key: String, amount: Long, unit: TimeUnit): Boolean {
        val lastSuccess = prefs.getLong(key, 0L)
        return lastSuccess == 0L || System.currentTimeMillis() - lastSuccess >= unit.toMillis(amount)
    }

    fun syncSuccess(key: String) {
        prefs.edit().putLong(key, System.currentTimeMillis()).apply()
    }

    /**
     * A failed sync leaves no success on record, so the key is due again.
     */
    fun syncFailure(key: String) {
        prefs.edit().remove(key).apply()
    }
}
