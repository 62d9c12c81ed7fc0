/*
 * Logs a failure, then returns a connectivity hint for IOException or a generic retry message
 * otherwise.
 */
package com.welvitia.sinema.utils

import java.io.IOException

class ErrorUtils {
    companion object{
        fun parseOnFailure(t: Throwable): String {
            ConsoleUtils.printException(t as Exception)
            return if (t is IOException) "Check your internet connectivity." else "Something went wrong. Kindly try later!"
        }
    }
}
