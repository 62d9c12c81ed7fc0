/*
 * Writes text and exception details to Android's error log, framed by dashed and blank lines so
 * each entry stands out in logcat. print wraps one message under a tag the caller supplies.
 * printException tags every line with the exception's simple class name and logs its class,
 * localized message and cause before dumping the stack trace. Both methods sit on the companion
 * and share no state, so they can be called in any order.
 */
package com.welvitia.sinema.utils

import android.util.Log

class ConsoleUtils {
    companion object{
        /**
         * Every line is logged at error level, whatever the message's real severity; the
         * space-filled lines act as blank padding around the message.
         */
        fun print(tag:String,message:String){
            Log.e(tag, "--------------------------------------------------------------------------------------------------")
            Log.e(tag, "                                                                                                    ")
            Log.e(tag, message)
            Log.e(tag, "                                                                                                    ")
            Log.e(tag, "--------------------------------------------------------------------------------------------------")
        }
        /**
         * ErrorUtils.parseOnFailure routes each failure it receives through here.
         */
        fun printException(e: Exception){
            Log.e(e::class.java.simpleName, "-------------------------------------------  EXCEPTION   ===================================================")
            Log.e( e::class.java.simpleName, "                                                                                                            ")
            Log.e( e::class.java.simpleName, "Source -----> %s" + e.javaClass)
            Log.e( e::class.java.simpleName, "                                                                                                            ")
            Log.e( e::class.java.simpleName, "Error  ----->%s" + e.localizedMessage)
            Log.e( e::class.java.simpleName, "                                                                                                            ")
            Log.e( e::class.java.simpleName, "Cause  ----->%s" + e.cause)
            Log.e( e::class.java.simpleName, "                                                                                                    ")
            // The trace is written with printStackTrace instead of Log.e, so it does not carry the
            // exception-name tag used by the surrounding lines.
            e.printStackTrace()
            Log.e( e::class.java.simpleName, "---------------------------------------------------------------------------------------------------------------------")
        }
    }
}
