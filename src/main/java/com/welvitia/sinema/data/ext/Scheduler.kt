/*
 * Names the two RxJava schedulers callers need: main thread and IO.
 */
package com.welvitia.sinema.data.ext

interface Scheduler {
    fun mainThread(): io.reactivex.Scheduler
    fun io(): io.reactivex.Scheduler
}
