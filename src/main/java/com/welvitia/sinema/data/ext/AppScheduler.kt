/*
 * Backs the Scheduler interface with RxJava's Android main-thread scheduler and its shared IO
 * thread pool.
 */
package com.welvitia.sinema.data.ext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppScheduler : Scheduler {

    override fun mainThread(): io.reactivex.Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun io(): io.reactivex.Scheduler {
        return Schedulers.io()
    }



}
