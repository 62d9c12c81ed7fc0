/*
 * Loads the series airing today page by page for Paging's ItemKeyedDataSource. loadInitial and
 * loadAfter each ask SeriesService for one page on the io scheduler and observe the result on the
 * main thread. Each posts LOADING, then LOADED or an error, to the state LiveData and hands the
 * list to the paging callback. A shared page counter goes up on every success and is returned by
 * getKey as the next key. A failure stores a replay of the failed load for retry(), and clear()
 * drops pending requests and resets the counter.
 */
package com.welvitia.sinema.data.pagination.series_airing_today

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeriesAiringTodayDataSource @Inject constructor(val seriesService: SeriesService): ItemKeyedDataSource<Int, SeriesModel>() {
    private val TAG = "SERIES DATASOURCE"
    private val compositeDisposable = CompositeDisposable()
    /**
     * Replays the load that last failed; every success sets it back to null, so retry() then does
     * nothing.
     */
    private var retryCompletable: Completable? = null
    /**
     * Page to request next; loadInitial sends it as is, and getKey returns it as the key for
     * loadAfter. For example, a first request for 2 that succeeds leaves 3 for the next loadAfter.
     */
    private var pageNumber = 2
    /**
     * Tracks every load, first page and later pages alike.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Tracks only the first-page load.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Runs the stored load again; the action re-enters loadInitial or loadAfter, which post their
     * own states, so this subscriber only prints errors.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(retryCompletable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    {throwable -> ConsoleUtils.printException(throwable as Exception)}
                ))
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<SeriesModel>
    ) {
        ConsoleUtils.print(TAG, "Fetching first page: ${pageNumber}")
        // postValue is used because these methods may run off the main thread.
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        compositeDisposable.add(
            seriesService.seriesAiringTodayPaginated(pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onShowsFetched(result.results, callback)},
                    { throwable ->
                        setRetry(Action { loadInitial(params, callback) })
                        // One error value goes to both LiveData so the screen shows the same
                        // failure in both places.
                        val error = NetworkState.error(ErrorUtils.parseOnFailure(throwable))
                        networkState.postValue(error)
                        initialLoad.postValue(error)
                    }
            )
        )
    }

    private fun onShowsFetched(shows: List<SeriesModel>, callback: LoadInitialCallback<SeriesModel>) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)
        // The counter is raised before onResult so that getKey, asked about the last delivered
        // item, already gives the following page.
        pageNumber++
        callback.onResult(shows)
    }

    /**
     * Pages are only appended, so nothing is ever loaded before the first item.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<SeriesModel>) {
    }

    private lateinit var params: LoadParams<Int>
    private lateinit var callback: LoadCallback<SeriesModel>

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<SeriesModel>) {
        this.params = params
        this.callback = callback
        Log.d(TAG, "Fetching next page: ${pageNumber}")
        networkState.postValue(NetworkState.LOADING)
        compositeDisposable.add(
            seriesService.seriesAiringTodayPaginated(params.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onMoreShowsFetched(result.results, callback)},
                    { throwable ->
                        setRetry(Action { loadAfter(params, callback) })
                        // A later-page failure leaves initialLoad at its last state.
                        networkState.postValue(NetworkState.error(ErrorUtils.parseOnFailure(throwable)))
                    }
                )
        )
    }

    private fun onMoreShowsFetched(shows: List<SeriesModel>, callback: LoadCallback<SeriesModel>) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        pageNumber++
        callback.onResult(shows)
    }

    /**
     * Ignores the item: every item maps to the current page counter.
     */
    override fun getKey(item: SeriesModel): Int {
        return pageNumber
    }

    internal fun setRetry(action: Action?) {
        // Completable.fromAction defers the action until retry() subscribes.
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    fun clear() {
        // clear() disposes pending requests but leaves the container usable for new loads.
        compositeDisposable.clear()

        pageNumber = 2
    }
}
