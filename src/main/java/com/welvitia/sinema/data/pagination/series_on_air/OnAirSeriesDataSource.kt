/*
 * Loads on-air series page by page from SeriesService for the Paging library and reports progress
 * through two LiveData state holders. loadInitial and loadAfter each run a request on the io
 * scheduler and deliver the result on the main thread. On success they advance pageNumber, which
 * getKey hands back to Paging as the key for the next loadAfter. On failure a closure that repeats
 * the same load is stored so retry() can rerun it, and a later success clears it. Every
 * subscription sits in one CompositeDisposable, which clear() empties while resetting the page
 * counter.
 */
package com.welvitia.sinema.data.pagination.series_on_air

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
class OnAirSeriesDataSource @Inject constructor(val seriesService: SeriesService) :
    ItemKeyedDataSource<Int, SeriesModel>() {
    private val TAG = "SERIES DATASOURCE"
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the load that last failed; it is set back to null as soon as any load succeeds.
     */
    private var retryCompletable: Completable? = null
    /**
     * Next page to request: the first load asks for page 2, and each successful load adds one.
     */
    private var pageNumber = 2
    private var params: ItemKeyedDataSource.LoadParams<Int>? = null
    private var callback: LoadCallback<SeriesModel>? = null
    /**
     * networkState follows every load, while initialLoad follows only the first page, so the
     * screen can tell a full-screen load from a load at the end of the list.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    /**
     * Subscribing to the stored Completable runs the failed load again with its original params
     * and callback.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {},
                        { throwable -> ConsoleUtils.printException(throwable as Exception) })
            )
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<SeriesModel>
    ) {
        ConsoleUtils.print(TAG, "Fetching first page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        compositeDisposable.add(
            seriesService.seriesOnAirPaginated(pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ seriesResult ->
                    onShowsFetched(seriesResult.results, callback)
                }, { throwable ->
                    setRetry(Action { loadInitial(params, callback) })
                    // The error goes to both holders, so a failed first page shows in both places.
                    val error =
                        NetworkState.error(ErrorUtils.parseOnFailure(throwable))
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                })
        )
    }

    private fun onShowsFetched(
        series: List<SeriesModel>,
        callback: LoadInitialCallback<SeriesModel>
    ) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)
        // Example: the first fetch is page 2; after this step pageNumber is 3, which getKey then
        // returns as the key for loadAfter.
        pageNumber++
        callback.onResult(series)
    }

    /**
     * The request uses params.key, which is the value getKey returned.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<SeriesModel>) {
        this.params = params
        this.callback = callback
        Log.d(TAG, "Fetching next page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)
        compositeDisposable.add(
            seriesService.seriesOnAirPaginated(params.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ seriesResult ->
                    onMoreShowsFetched(seriesResult.results, callback)
                }, { throwable ->
                    setRetry(Action { loadAfter(params, callback) })
                    // Unlike the first page, the raw exception message is used as the error text
                    // here.
                    val error =
                        NetworkState.error((throwable.message))
                    networkState.postValue(error)
                })
        )
    }

    private fun onMoreShowsFetched(
        series: List<SeriesModel>,
        callback: LoadCallback<SeriesModel>
    ) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        pageNumber++
        callback.onResult(series)
    }

    /**
     * Nothing is loaded before the first item, so the list only grows at its end.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<SeriesModel>) {}
    /**
     * Ignores the item and returns the counter, so any item maps to the next page still to fetch.
     */
    override fun getKey(item: SeriesModel): Int {
        return pageNumber
    }

    /**
     * Completable.fromAction runs the action again on each subscription, which lets retry() reuse
     * it.
     */
    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    /**
     * Disposes pending requests so their results are not delivered later, and resets the counter
     * so a new first load starts at page 2.
     */
    fun clear() {
        compositeDisposable.clear()
        pageNumber = 2
    }
}
