/*
 * Pages the upcoming-movies list by server page number for the Paging library. loadInitial fetches
 * the first page and loadAfter fetches each next one; both run the service call on the io
 * scheduler and deliver on the main thread. The shared pageNumber counter moves forward on every
 * success and also serves as the key of every item. Each load posts LOADING, then LOADED or an
 * error, to the LiveData fields, and a failed load leaves behind an action that retry() can run
 * again.
 */
package com.welvitia.sinema.data.pagination.up_coming_movies

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.services.MovieService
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
class UpComingMoviesDataSource

@Inject constructor(val service: MovieService) : ItemKeyedDataSource<Int, Movies>() {

    // Holds the last failed load to run again; it is null before any failure and after each
    // success.
    private var retryCompletable: Completable? = null
    private lateinit var params: LoadParams<Int>
    private lateinit var callback: LoadCallback<Movies>
    private val TAG = "MOVIE DATASOURCE"
    private val compositeDisposable = CompositeDisposable()
    // Starts at 2 and rises by one on each successful load. loadInitial fetches page 2 and leaves
    // 3, then the next loadAfter fetches 3 and leaves 4. clear() puts it back to 2.
    private var pageNumber = 2
    // Follows every load, the first and the following ones, while initialLoad follows only
    // loadInitial.
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val initialLoad: MutableLiveData<NetworkState> = MutableLiveData()

    // Does nothing if no load has failed since the last success. The load it runs again posts its
    // own states, so errors here are only printed.
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                    retryCompletable!!.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {},
                                    { throwable -> ConsoleUtils.printException(throwable as Exception) }
                            )
            )
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Movies>) {
        ConsoleUtils.print(TAG, "Fetching first page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        compositeDisposable.add(service.getDashboardUpComingMoviesPaging(pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onShowsFetched(result.results, callback)
                }, {
                    // The retry is stored before the error is posted, so an observer that calls
                    // retry() on seeing the error finds it set.
                    setRetry(Action { loadInitial(params, callback) })
                    val error = NetworkState.error(ErrorUtils.parseOnFailure(it))
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                })
        )

    }

    private fun onShowsFetched(shows: List<Movies>, callback: LoadInitialCallback<Movies>) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)
        // Advanced before onResult, so getKey on the delivered items yields the next page, for
        // example 3 after page 2.
        this.pageNumber++
        callback.onResult(shows)
    }

    // Left empty, so no earlier pages are ever fetched and the list only grows at its end.
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Movies>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        this.params = params
        this.callback = callback

        Log.d(TAG, "Fetching next page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)

        // Fetches the page named by the key, which comes from getKey and so is the counter value
        // left by the previous success.
        compositeDisposable.add(service.getDashboardUpComingMoviesPaging(params.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onMoreShowsFetched(result.results, callback)
                }, {
                    setRetry(Action { loadAfter(params, callback) })
                    val error = NetworkState.error(ErrorUtils.parseOnFailure(it))
                    networkState.postValue(error)
                })
        )

    }

    private fun onMoreShowsFetched(shows: List<Movies>, callback: LoadCallback<Movies>) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        this.pageNumber++
        callback.onResult(shows)
    }

    // Ignores the item and returns the shared counter, so every item reports the page to fetch
    // next, not the page it came from.
    override fun getKey(item: Movies): Int {
        return pageNumber
    }

    // Drops pending requests and resets paging to page 2, so a later load starts over.
    fun clear() {
        compositeDisposable.clear()
        pageNumber = 2
    }

    // Completable.fromAction wraps the action without running it; it runs only when retry()
    // subscribes.
    internal fun setRetry(action: Action?) {
        if (action == null) {
            this.retryCompletable = null
        } else {
            this.retryCompletable = Completable.fromAction(action)
        }
    }

}
