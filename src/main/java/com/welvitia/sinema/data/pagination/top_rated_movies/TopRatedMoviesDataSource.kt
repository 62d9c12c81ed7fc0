package com.welvitia.sinema.data.pagination.top_rated_movies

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

/**
 * Holds one page counter shared by loadInitial, loadAfter and getKey. clear() resets it to 2,
 * which is the page loadInitial fetches first.
 */
@Singleton
class TopRatedMoviesDataSource @Inject constructor(
    val service: MovieService
) : ItemKeyedDataSource<Int, Movies>() {
    private var params:LoadParams<Int>?=null
    private var callback: LoadCallback<Movies>?=null
    private val TAG="MOVIE DATASOURCE"
    private val compositeDisposable = CompositeDisposable()
    /**
     * Replays the last failed load. It is set back to null after a success, so retry() then does
     * nothing.
     */
    private var retryCompletable: Completable? = null
    /**
     * Next page to request. It only advances after a page arrives, so a failed request is retried
     * for the same page.
     */
    private var pageNumber = 2

    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()


    /**
     * subscribeOn(io) reruns the stored load on an io thread. The load updates LiveData only
     * through postValue, which may be called off the main thread.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(retryCompletable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },
                    {e-> ConsoleUtils.printException(e as Exception)}))
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Movies>
    ) {
        ConsoleUtils.print(TAG, "Fetching first page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        val disposable = service.getDashboardTopRatedPaging(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> // Data came in, it's safe to set this to null
                onShowsFetched(result.results, callback)
            }
            ) { throwable -> // Wehoop, an error occurred, set the retry action to try to reconnect
                setRetry(Action { loadInitial(params, callback) })

                // There was an error, looks like we need to send an explanation to the user.
                val error = NetworkState.error(ErrorUtils.parseOnFailure(throwable))
                networkState.postValue(error)
                initialLoad.postValue(error)
            }
        // Added to compositeDisposable so clear() can cancel a request that is still in flight.
        compositeDisposable.add(disposable)
    }

    private fun onShowsFetched(shows: List<Movies>, callback: LoadInitialCallback<Movies>) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)
        pageNumber++
        callback.onResult(shows)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        // Ignored, because we only ever append to our initial load
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        this.params=params
        this.callback=callback
        Log.d(TAG, "Fetching next page: $pageNumber")

        // set network value to loading.
        networkState.postValue(NetworkState.LOADING)
        // This requests params.key, not pageNumber; getKey keeps the two equal, so the log line
        // matches the request.
        val disposable = service.getDashboardTopRatedPaging(params.key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> // Data came in, it's safe to set this to null
                    onMoreShowsFetched(result.results, callback)
                }
            ) { throwable -> // Wehoop, an error occurred, set the retry action to try to reconnect
                setRetry(Action { loadAfter(params, callback) })

                // There was an error, looks like we need to send an explanation to the user.
                networkState.postValue(NetworkState.error(ErrorUtils.parseOnFailure(throwable)))
            }
        compositeDisposable.add(disposable)
    }

    private fun onMoreShowsFetched(shows: List<Movies>, callback: LoadCallback<Movies>) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        pageNumber++
        callback.onResult(shows)
    }

    /**
     * Every item maps to the current counter, so the key Paging passes to loadAfter is the next
     * unfetched page. For example, loadInitial gets page 2, the counter becomes 3, and loadAfter
     * asks for 3.
     */
    override fun getKey(item: Movies): Int {
        return pageNumber
    }

    /**
     * CompositeDisposable.clear() disposes pending requests but, unlike dispose(), still accepts
     * new ones afterwards.
     */
    fun clear() {
        compositeDisposable.clear()
        pageNumber = 2
    }

    internal fun setRetry(action: Action?) {
        retryCompletable = if (action == null) {
            null
        } else {
            Completable.fromAction(action)
        }
    }
}
