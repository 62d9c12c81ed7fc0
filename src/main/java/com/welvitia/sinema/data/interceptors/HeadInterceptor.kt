/*
 * Adds an Accept header requesting JSON to each request in the OkHttp chain.
 */
package com.welvitia.sinema.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    private val ACCEPT_HEADER = "Accept"
    private val JSON_TYPE = "application/json"
    private val HEADER_TENANT = "X-Authorization"
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder copies the incoming request, and addHeader appends rather than replacing any
        // existing Accept value.
        val request = chain.request().newBuilder()
        .addHeader(ACCEPT_HEADER, JSON_TYPE)
        .build()
        return chain.proceed(request)
    }
}
