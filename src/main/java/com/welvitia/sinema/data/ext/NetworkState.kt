/*
 * The private constructor limits states to the shared LOADED and LOADING values or error(msg);
 * only failures carry a message.
 */
package com.welvitia.sinema.data.ext

data class NetworkState private constructor(val status: Status, val message: String? = null) {


    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }


}
