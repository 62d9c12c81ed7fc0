/*
 * Loads discover-series results from SeriesService page by page for the Paging library, and only
 * ever appends. loadInitial fetches the page held in pageNumber, and each success raises that
 * counter. getKey hands the counter back, so loadAfter receives it as params.key for the next
 * request. Both loads report progress through the LiveData fields. On failure a load stores a
 * Completable that retry() replays with the same params and callback. The filter fields are read
 * at each request.
 */
package com.welvitia.sinema.data.pagination.discover_series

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

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverSeriesDataSource @Inject constructor(
    val seriesService: SeriesService
) : ItemKeyedDataSource<Int, SeriesModel>() {

    private val TAG = "SERIES DATASOURCE"

    /**
     * Holds the last failed load. It is null after any success, so retry() then does nothing.
     */
    private var retryCompletable: Completable? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Next page to request. It starts at 1, and each successful fetch adds one.
     */
    private var pageNumber = 1

    /**
     * Tracks the state of every request, first and appended, while initialLoad below tracks only
     * the first page.
     */
    val networkState = MutableLiveData<NetworkState>()

    val initialLoad = MutableLiveData<NetworkState>()

    private var params: LoadParams<Int>? = null

    private var callback: LoadCallback<SeriesModel>? = null

    var sortBy: String? = "popularity.desc"

    var year: String? = Calendar.getInstance().get(Calendar.YEAR).toString()

    var genre: String? = ""

    var voteAvarage: String? = "10"

    /**
     * Subscribes to the stored load on the io scheduler. The wrapped load starts its own request
     * and posts its own states, so the success handler is empty and errors from the action are
     * only printed.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {

                        }
                        , {
                            e ->
                            ConsoleUtils.printException(e as Exception)
                        }
                    )
            )
        }
    }

    /**
     * Left empty because results are only appended at the end, never prepended.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<SeriesModel>) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<SeriesModel>
    ) {
        // requestedLoadSize is ignored: one server page is fetched whatever initial size the
        // config hints.
        ConsoleUtils.print(TAG, "Fetching first page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        // A null param is left out of the request, as in loadAfter.
        val disposable = seriesService.discoverSeries(
            sortBy,
            year,
            genre,
            voteAvarage,
            pageNumber
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ series -> onShowsFetched(series.results, callback) }
                , { t ->
                    setRetry(Action { loadInitial(params, callback) })
                    val error = NetworkState.error(ErrorUtils.parseOnFailure(t))
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun onShowsFetched(
        shows: List<SeriesModel>,
        callback: LoadInitialCallback<SeriesModel>
    ) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)
        // The counter rises before onResult, so a getKey call for the delivered items already
        // returns the next page: after page 1 arrives the key is 2.
        pageNumber++
        callback.onResult(shows)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<SeriesModel>) {
        this.params = params
        this.callback = callback
        // The request uses params.key from getKey, not the pageNumber logged here; for example,
        // key 2 fetches page 2, and success raises the counter to 3.
        Log.d(TAG, "Fetching next page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)
        val disposable =
            seriesService.discoverSeries(sortBy, year, genre, voteAvarage, params.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { show ->
                        onMoreShowsFetched(show.results, callback)
                    },
                    { t ->
                        setRetry(Action { loadAfter(params, callback) })
                        networkState.postValue(
                            NetworkState.error(
                                ErrorUtils.parseOnFailure(
                                    t
                                )
                            )
                        )
                    }
                )
        compositeDisposable.add(disposable)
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

    /**
     * Every item gets the same key, the current counter; the Paging library takes the last item's
     * key to build the next loadAfter.
     */
    override fun getKey(item: SeriesModel): Int {
        return pageNumber
    }

    private fun setRetry(action: Action?) {
        if (action == null) {
            this.retryCompletable = null
        } else {
            // fromAction defers the load until retry() subscribes.
            this.retryCompletable = Completable.fromAction(action)
        }
    }

    /**
     * Drops pending requests and resets the counter to the first page, as setQueryParams does.
     */
    fun clear() {
        compositeDisposable.clear()
        pageNumber = 1
    }

    fun setQueryParams(
        sortBy: String?,
        year: String?,
        genre: String?,
        voteAvarage: String?
    ) {
        this.sortBy = sortBy
        this.year = year
        this.genre = genre
        this.voteAvarage = voteAvarage
        // Starts no load itself. The new filters apply to the next request, and on a refresh the
        // factory copies them into the replacement source.
        this.pageNumber = 1
    }

}
