/*
 * Formats and parses dates and times for display: the current date, millisecond timestamps,
 * reformatting a string between two patterns, relative spans such as minutes ago, and a descending
 * list of years. A single shared instance is exposed through the companion. Every method builds a
 * fresh SimpleDateFormat on each call, so no formatter state carries over between calls. The two
 * string-parsing methods return an empty string when parsing fails.
 */
package com.welvitia.sinema.utils

import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeUtils {
    companion object {
        val INSTANCE: DateTimeUtils = DateTimeUtils()

        fun getInstance(): DateTimeUtils {
            return INSTANCE
        }
    }

    fun getCurrentDate(): String {
        // Locale.US keeps day and month abbreviations in English on any device.
        val formatter = SimpleDateFormat("EEE, d MMM yyyy", Locale.US)
        return formatter.format(Calendar.getInstance().time)
    }

    fun convertFromMilliseconds(time: Long?): String {

        // A null time is rejected by throwing instead of being formatted.
        if (time == null)
            throw NullPointerException()
        val result: Date = Date(time)

        println("current Date: $result")


// Date in milliseconds to formatted dd:MM:yy:HH:mm:ss
        val sdf = SimpleDateFormat("dd:MM:yy:HH:mm:ss")

        println("Milliseconds to Date: " + sdf.format(result))
        // This formatter has no explicit locale, so it uses the device's default locale and time
        // zone.
        return sdf.format(result)

    }
    /**
     * Parses with originalFormat, then re-emits the result in outputFormat; any exception,
     * including one caused by a null dateString, yields an empty string.
     */
    fun parseDateTime(dateString:String?, originalFormat:String, outputFormat:String):String{
        val inputFormat = SimpleDateFormat(originalFormat,Locale.US)

        try {
            val date: Date? =  inputFormat.parse(dateString)
            val newFormat = SimpleDateFormat(outputFormat, Locale.US)
            return newFormat.format(date)
        }catch ( e:Exception){
            e.printStackTrace()
            return ""
        }

    }

    fun getRelativeTimeSpan(dateString: String,originalFormat:String): String{
        val sdf = SimpleDateFormat(originalFormat, Locale.US)

        try{
            // The span is measured from the parsed instant to the current time.
            return DateUtils.getRelativeTimeSpanString(
                sdf.parse(
                    dateString
                ).time
            ).toString()
        }catch (e: ParseException){
            e.printStackTrace()
        }

        return ""

    }

    fun formatRelativeTime(time:Long):String{
        // The time argument is in seconds and is converted to milliseconds; a minimum resolution
        // of one minute means anything under a minute reads as zero minutes.
        return DateUtils.getRelativeTimeSpanString(time*1000, System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS).toString()
    }

     /**
      * The first entry is the current year and the last is "1900".
      */
     fun getListOfYears(): List<String> {

        val years = ArrayList<String>()
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)

        var i = 1900
        while (i <= thisYear) {
            years.add(Integer.toString(i))
            i++
        }
         years.reverse()
        return years
    }



}
