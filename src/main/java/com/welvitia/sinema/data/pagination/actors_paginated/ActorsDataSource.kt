/*
 * Pages popular actors from ActorsService for the paging library. loadInitial and loadAfter each
 * request one page on the io scheduler and observe on the main thread. On success they post
 * LOADED, advance pageNumber and pass the results to the callback. On failure they keep a retry
 * action that reruns the same load, and post an error state. Every subscription goes into
 * compositeDisposable, which clear() disposes before resetting the counter.
 */
package com.welvitia.sinema.data.pagination.actors_paginated

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.data.services.ActorsService
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.ErrorUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, but the factory builds a fresh instance once this one is invalidated.
 */
@Singleton
class ActorsDataSource @Inject constructor(val service: ActorsService): ItemKeyedDataSource<Int, ActorsResult>() {


    private val TAG = "ACTOR DATA SOURCE"

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the last failed load. It is null after any success, and then retry() does nothing.
     */
    private var retryCompletable: Completable? = null

    /**
     * Next page to request. Starts at 1 (the tab is the only place popular people are shown),
     * advances by one after each successful load, and clear() resets it.
     */
    private var pageNumber = 1

    /**
     * State of every load, initial or later. postValue lets it be set from any thread.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * State of the first page only. Later pages leave it untouched.
     */
    val initialLoad: MutableLiveData<NetworkState> = MutableLiveData()

    private lateinit var params: LoadParams<Int>
    private lateinit var callback: LoadCallback<ActorsResult>

    /**
     * Reruns the stored load on the io scheduler with its original params and callback. Errors
     * from the rerun are only logged.
     */
    fun retry() {

        if (retryCompletable != null) {

            compositeDisposable.add(retryCompletable!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { throwable ->
                        ConsoleUtils.printException(throwable as Exception)
                    }
                ))

        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<ActorsResult>
    ) {
        ConsoleUtils.print(TAG,"Fetching first page: $pageNumber")

        networkState.postValue(NetworkState.LOADING)

        initialLoad.postValue(NetworkState.LOADING)

        // The page comes from pageNumber, which is 1 on a fresh or cleared source. The requested
        // key and load size in params are not read.
        val showsDisposable = service.getPopularActors(pageNumber).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(

                {
                    onActorsFetched(it.results, callback)
                }, {

                    // The closure captures this call's params and callback, so retry() repeats
                    // exactly this load.
                    setRetry(Action { loadInitial(params, callback) })

                    val error = NetworkState.error(ErrorUtils.parseOnFailure(it))

                    networkState.postValue(error)

                    initialLoad.postValue(error)

            })

        // Tracked so that clear() can cancel the request while it is still running.
        compositeDisposable.add(showsDisposable)

    }

    private fun onActorsFetched(
        shows: List<ActorsResult>,
        callback: LoadInitialCallback<ActorsResult>
    ) {
        // A success drops any pending retry.
        setRetry(null)

        networkState.postValue(NetworkState.LOADED)

        initialLoad.postValue(NetworkState.LOADED)

        // The counter only advances on success, so a failed page is requested again on retry.
        // Example: initial load fetches 1, then getKey gives 2.
        pageNumber++

        callback.onResult(shows)
    }


    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<ActorsResult>
    ) {

        this.params = params
        this.callback = callback

        Log.d(TAG, "Fetching next page: $pageNumber")

        networkState.postValue(NetworkState.LOADING)

        // The paging library passes getKey of the last loaded item as params.key. That is
        // pageNumber after the previous success: after page 1 loads, the key is 2.
        val showsDisposable = service.getPopularActors(params.key).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(

                {
                    onMoreActorsFetched(it.results, callback)
                }, {

                    // A failed later page marks only networkState, so initialLoad keeps its LOADED
                    // value.
                    setRetry(Action { loadAfter(params, callback) })

                    val error = NetworkState.error(ErrorUtils.parseOnFailure(it))

                    networkState.postValue(error)

                })

        compositeDisposable.add(showsDisposable)
    }

    private fun onMoreActorsFetched(
        shows: List<ActorsResult>,
        callback: LoadCallback<ActorsResult>
    ) {
        setRetry(null)

        networkState.postValue(NetworkState.LOADED)

        pageNumber++

        callback.onResult(shows)
    }

    /**
     * The list only grows forward. No callback here means no earlier pages are loaded.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<ActorsResult>) {

    }

    // The key of every item is the page number to request next
    override fun getKey(item: ActorsResult) = pageNumber

    fun clear() {

        // Disposes pending requests but leaves the container usable for later loads.
        compositeDisposable.clear()

        pageNumber = 1
    }

    internal fun setRetry(action: Action?) {
        // A null action clears the retry. Otherwise the action is wrapped lazily and runs only
        // when retry() subscribes.
        this.retryCompletable = if (action == null) null else Completable.fromAction(action)
    }
}
