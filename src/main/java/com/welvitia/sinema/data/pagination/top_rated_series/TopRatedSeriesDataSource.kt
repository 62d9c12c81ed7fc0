package com.welvitia.sinema.data.pagination.top_rated_series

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

/**
 * Data Source class that handles work of fetching paginated data on background thread
 */
@Singleton
class TopRatedSeriesDataSource @Inject constructor(val seriesService: SeriesService) :
    ItemKeyedDataSource<Int, SeriesModel>() {

    private var callback: LoadCallback<SeriesModel>? = null

    private var params: LoadParams<Int>? = null

    private val TAG = "SERIES DATASOURCE"

    private val compositeDisposable = CompositeDisposable()

    private var retryCompletable: Completable? = null

    /**
     * Page counter for the next request. It starts at 2 and is reset to 2 by clear().
     */
    private var pageNumber = 2

    /**
     * There is no sync on the state because paging will always call loadInitial first then wait
     * for it to return some success value before calling loadAfter, and loadBefore is not
     * supported.
     */
    val networkState = MutableLiveData<NetworkState>()

    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Replays the last failed load. It does nothing after a success, because setRetry(null) clears
     * the stored action.
     */
    fun retry() {
        retryCompletable?.let { operation ->
            compositeDisposable.add(operation.subscribeOn(Schedulers.io())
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
        ConsoleUtils.print(
            TAG,
            "Fetching first page: $pageNumber"
        )

        // Set network state to loading for both paginated and initial load; this will be
        // observed via the networkState and refreshState live data
        networkState.postValue(NetworkState.LOADING)
        // initialLoad tracks only the first page, while networkState covers every load.
        initialLoad.postValue(NetworkState.LOADING)

        //get the initial first page data
        compositeDisposable.add(
            seriesService.seriesTopRatedPaginated(pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onShowsFetched(result.results, callback) }, { throwableOnBG ->
                        setRetry(Action { loadInitial(params, callback) })

                        // Set the network state to error for both the paginated and initial load
                        val error =
                            NetworkState.error(ErrorUtils.parseOnFailure(throwableOnBG))
                        // A failed first page is an error for both the initial and the paginated
                        // state.
                        networkState.postValue(error)
                        initialLoad.postValue(error)

                    }
                ))
    }

    private fun onShowsFetched(
        shows: List<SeriesModel>,
        callback: LoadInitialCallback<SeriesModel>
    ) {
        // Drop any stored retry so a later retry() cannot repeat a load that has already
        // succeeded.
        setRetry(null)

        // Set the network state to loaded for both the paginated and initial load
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)

        // The counter is advanced before onResult, so getKey already returns the next page. The
        // first fetch asks for page 2, and the key becomes 3.
        pageNumber++
        callback.onResult(shows)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<SeriesModel>
    ) {
        this.params = params
        this.callback = callback

        Log.d(
            TAG,
            "Fetching next page: $pageNumber"
        )

        // Set the network state to loading
        networkState.postValue(NetworkState.LOADING)

        // params.key comes from getKey, so it is the page after the last one fetched.
        compositeDisposable.add(
            seriesService.seriesTopRatedPaginated(params.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onMoreShowsFetched(result.results, callback) },
                    { throwable ->
                        setRetry(Action { loadAfter(params, callback) })

                        // Set the subscriber state to error
                        networkState.postValue(
                            NetworkState.error(ErrorUtils.parseOnFailure(throwable))
                        )
                    }
                    )
        )
    }

    private fun onMoreShowsFetched(
        shows: List<SeriesModel>,
        callback: LoadCallback<SeriesModel>
    ) {
        setRetry(null)

        // Set the subscriber state to loaded
        networkState.postValue(NetworkState.LOADED)

        // Increment the page number for the next load
        pageNumber++
        callback.onResult(shows)
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<SeriesModel>
    ) {
        // ignored, since we only ever append to our initial load
    }

    /**
     * The key does not depend on the item. Every item yields the counter, which is the next page
     * to request.
     */
    override fun getKey(item: SeriesModel): Int {
        return pageNumber
    }

    /**
     * fromAction defers the action, so it runs again on each subscription in retry(), on the io
     * scheduler.
     */
    internal fun setRetry(action: Action?) {
        retryCompletable = if (action == null) {
            null
        } else {
            Completable.fromAction(action)
        }
    }

    fun clear() {
        // clear() disposes the pending requests but keeps the container usable for later loads.
        compositeDisposable.clear()
        pageNumber = 2
    }


}
