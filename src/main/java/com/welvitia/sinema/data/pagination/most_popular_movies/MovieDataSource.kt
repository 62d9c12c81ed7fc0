/*
 * Loads pages of most popular movies from MovieService for the Paging library and counts pages
 * itself in pageNumber. loadInitial fetches the current page, and each success moves pageNumber on
 * by one. getKey hands that number to the library, which passes it back as the key of the next
 * loadAfter. Both loads post LOADING and then LOADED or an error to networkState, and initialLoad
 * also tracks the first load. A failed load stores itself so retry repeats that exact call, and
 * any success drops it.
 */
package com.welvitia.sinema.data.pagination.most_popular_movies

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MovieDataSource @Inject constructor(val service : MovieService) : ItemKeyedDataSource<Int, Movies>() {

    private val TAG = "MOVIE DATASOURCE"

    /**
     * Holds every load and retry subscription so clear can cancel any still in flight.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null when no load has failed since the last success; otherwise it replays the failed load.
     */
    private var retryCompletable: Completable? = null

    /**
     * Next page to request; it starts at 2, and clear sets it back to 2.
     */
    private var pageNumber: Int = 2

    private var favoriteShows: Single<List<Movies>>? = null

    val networkState = MutableLiveData<NetworkState>()
    private var params: LoadParams<Int>? = null
    private var callback: LoadCallback<Movies>? = null

    val initialLoad = MutableLiveData<NetworkState>()

    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                    retryCompletable!!
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, { throwable -> ConsoleUtils.printException(throwable as Exception) }))
        }
    }

    /**
     * The item is ignored: the next key is the current pageNumber, e.g. 3 once page 2 has loaded.
     */
    override fun getKey(item: Movies): Int {
        return pageNumber
    }

    fun clear(){
        pageNumber = 2
        compositeDisposable.clear()
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Movies>) {

        ConsoleUtils.print(TAG, "Fetching first page: $pageNumber")

        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)


        // Results arrive on the main thread, so pageNumber and the retry field are changed there.
        val disposable  = service.getDashboardMostPopularMoviesPaging(pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    onShowsFetched(t.results, callback)
                }, {th ->
                    setRetry(Action { loadInitial(params, callback) })
                    // A failed first page shows as the same error in both states.
                    val state = NetworkState.error(ErrorUtils.parseOnFailure(th))
                    networkState.postValue(state)
                    initialLoad.postValue(state)
                })

        compositeDisposable.add(disposable)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Movies>) {

        this.params = params
        this.callback = callback

        Log.d(TAG, "Fetching next page: $pageNumber")

        networkState.postValue(NetworkState.LOADING)

        // Requests params.key, which getKey took from pageNumber, while the log line prints
        // pageNumber itself.
        val disposable = service.getDashboardMostPopularMoviesPaging(params.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { t -> onMoreShowsFetched(t.results, callback) }
                ) { th ->
                    setRetry(Action { loadAfter(params, callback) })
                    networkState.postValue(
                            NetworkState.error(ErrorUtils.parseOnFailure(th))
                    )
                }

        compositeDisposable.add(disposable)
    }


    /**
     * Left empty, so the list only grows forward from the first page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Movies>) {

    }

    private fun onShowsFetched(shows: List<Movies>, callback: LoadInitialCallback<Movies>) {

        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        initialLoad.postValue(NetworkState.LOADED)

        // Moves on only after a successful response, so a failure followed by retry asks for the
        // same page again.
        pageNumber = pageNumber.plus(1)

        callback.onResult(shows)
    }

    private fun onMoreShowsFetched(shows: List<Movies>, callback: LoadCallback<Movies>) {

        setRetry(null)
        networkState.postValue(NetworkState.LOADED)

        pageNumber = pageNumber.plus(1)

        callback.onResult(shows)
    }

    /**
     * Wraps the load in a Completable so retry can subscribe to it later on the io scheduler.
     */
    internal fun setRetry(action: Action?) {
        if (action == null) {
            this.retryCompletable = null
        } else {
            this.retryCompletable = Completable.fromAction(action)
        }
    }

}
