/*
 * Reports a Single's outcome to Synk under the given key, as success or failure.
 */
package com.meldetra.posts.core.extensions

import com.welvitia.sinema.core.networking.Synk
import io.reactivex.Single

fun <T> Single<T>.updateSynkStatus(key: String): Single<T> {
    return this.doOnSuccess { Synk.syncSuccess(key = key) }.doOnError { Synk.syncFailure(key = key) }
}
