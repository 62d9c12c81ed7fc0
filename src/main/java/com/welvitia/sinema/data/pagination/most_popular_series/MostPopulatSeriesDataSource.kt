/*
 * Loads the most-popular series page by page from SeriesService for the Paging library, and
 * reports progress and errors through two LiveData streams. loadInitial and loadAfter run each
 * request on the IO scheduler and handle the result on the main thread. On success they clear any
 * pending retry, post LOADED, advance pageNumber and pass the items to the paging callback.
 * pageNumber is the shared state: it is the page the first load requests and, through getKey, the
 * key the library passes to the next loadAfter. On failure, an action that reruns the same load is
 * kept until retry() replays it.
 */
package com.welvitia.sinema.data.pagination.most_popular_series

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.model.SeriesResult
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MostPopulatSeriesDataSource @Inject constructor(
    val seriesService: SeriesService,
) : ItemKeyedDataSource<Int, SeriesModel>(){
    private val TAG = "SERIES DATASOURCE"
    private var params: LoadParams<Int>? = null
    private var callback: LoadCallback<SeriesModel>? = null
    /**
     * Holds the failed load wrapped as a Completable. It is null after any success, so retry()
     * then does nothing.
     */
    private var retryCompletable: Completable? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts at 2 and rises by one after each successful load, so the first request asks for page
     * 2.
     */
    private var pageNumber = 2

    val networkState = MutableLiveData<NetworkState>()
    /**
     * networkState follows every load, while initialLoad is posted only by loadInitial and its
     * success path.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    fun retry() {
        val pendingRetry = retryCompletable
        if (pendingRetry != null) {
            // fromAction reruns the load on the IO thread, and that load subscribes on its own.
            // Its request errors go to its own handlers, so only errors thrown while starting it
            // reach this consumer.
            compositeDisposable.add(
                pendingRetry
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Action { },
                        Consumer<Throwable> { e -> ConsoleUtils.printException(e as Exception) }
                    )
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
            seriesService
                .seriesMostPopularPaginated(pageNumber)
                .subscribeOn (Schedulers.io ())
                .observeOn (AndroidSchedulers.mainThread ())
                .subscribe(
                    Consumer { result: SeriesResult ->
                        onShowsFetched(result.results, callback)
                    },
                    Consumer { e: Throwable ->
                        setRetry(Action { loadInitial(params, callback) })
                        // Both streams get the same error, so observers of either one see the
                        // failure.
                        val error =
                            NetworkState.error(
                                ErrorUtils.parseOnFailure(e)
                            )
                        networkState.postValue(error)
                        initialLoad.postValue(error)
                    }
                )
        )
    }

    private fun onShowsFetched(
        shows: List<SeriesModel>,
        callback: LoadInitialCallback<SeriesModel>
    ) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)

        // The counter moves only on success, so a retried initial load asks for the same page
        // number again.
        pageNumber++
        callback.onResult(shows)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<SeriesModel>
    ){
        this.params = params
        this.callback = callback

        Log.d(TAG, "Fetching next page: $pageNumber")

        networkState.postValue(NetworkState.LOADING)

        // This requests params.key, not pageNumber. The library takes that key from getKey. For
        // example, after page 2 loads the counter is 3, so this call asks for page 3, and success
        // moves the counter to 4.
        compositeDisposable.add(
            seriesService
                .seriesMostPopularPaginated(params.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer{ result: SeriesResult ->
                        onMoreShowsFetched(result.results, callback)
                    },
                    Consumer{ e: Throwable ->
                        setRetry(Action { loadAfter(params, callback) })
                        // Only networkState gets this error. initialLoad keeps its last value,
                        // because this is not the first load.
                        val error = NetworkState.error(ErrorUtils.parseOnFailure(e))
                        networkState.postValue(error)
                    }
                )
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<SeriesModel>
    ) {
        // Only forward paging is supported.
    }

    private fun onMoreShowsFetched(
        shows: List<SeriesModel>,
        callback: LoadCallback<SeriesModel>
    ) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)

        pageNumber++
        callback.onResult(shows)
    }


    // The key is the number of the next page to request.
    override fun getKey(item: SeriesModel): Int {
        // The item is ignored. The key is whatever the counter holds when the library asks, which
        // is one above the last page loaded.
        return pageNumber
    }

    internal fun setRetry(action: Action?) {
        if (action == null) {
            this.retryCompletable = null
        } else {
            // The action is wrapped but not run here. It runs only when retry() subscribes to it.
            this.retryCompletable = Completable.fromAction(action)
        }
    }

    fun clear() {
        // clear() leaves the container usable, so this source can still add subscriptions. The
        // reset makes a later first load ask for page 2 again.
        compositeDisposable.clear()
        pageNumber = 2
    }
}
