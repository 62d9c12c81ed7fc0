/*
 * Feeds upcoming movies from MovieService into the Paging library, one numbered page at a time.
 * loadInitial fetches page 1 and loadAfter fetches the page that getKey reports, with pageNumber
 * tracking the next page after each success. Each load posts LOADING, then LOADED or an error, to
 * LiveData, and on failure stores a retry action. Calling retry() re-runs that stored load. Every
 * subscription is added to the CompositeDisposable passed in by the caller.
 */
package com.welvitia.sinema.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.utils.ConsoleUtils

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * Keys are page numbers rather than per-item values, so every item on screen maps to the same next
 * page.
 */
class UpcomingMoviesDataSource (private val service: MovieService,
                                private val compositeDisposable: CompositeDisposable
) : ItemKeyedDataSource<Int, Movies>() {

    /**
     * Holds the last failed load wrapped by setRetry, or null once any load succeeds; retry() is a
     * no-op while it is null.
     */
    private var retryCompletable: Completable? = null
    /**
     * The page after the last one loaded, which getKey hands to loadAfter.
     */
    private var pageNumber = 1
    /**
     * Reports every load, both initial and later pages.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Reports only the first-page load.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Runs the stored load on an io thread; that load posts its own state and results, so the
     * empty success handler needs to do nothing.
     */
    fun retry() {
        retryCompletable?.let {
            compositeDisposable.add(
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { throwable -> ConsoleUtils.printException(throwable as Exception) }
                    )
            )
        }
    }

    /**
     * params.requestedInitialKey is ignored and page 1 is always requested; posting both LiveData
     * values lets the UI tell a first load from a later one.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Movies>) {
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)

        compositeDisposable
            .add(
                service.getDashboardUpComingMoviesPaging(1)
                    .subscribe(
                        { response ->
                            setRetry(null)
                            // The next page after the first is 2, so getKey returns 2 and the
                            // following loadAfter asks for page 2.
                            pageNumber = 2
                            networkState.postValue(NetworkState.LOADED)
                            initialLoad.postValue(NetworkState.LOADED)
                            callback.onResult(response.results)
                        },
                        {error ->
                            setRetry(Action { loadInitial(params, callback)  })
                            // error.message may be null, so the error state can carry no text.
                            val e = NetworkState.error(error.message)
                            networkState.postValue(e)
                            initialLoad.postValue(e)
                        }
                    )
            )
    }

    /**
     * params.key is the value getKey returned for the last item, which is the next page number.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        networkState.postValue(NetworkState.LOADING)
        compositeDisposable
            .add(
                service.getDashboardUpComingMoviesPaging(params.key)
                    .subscribe(
                        { response ->
                            setRetry(null)
                            // For example, after loading key 3, pageNumber becomes 4 and the next
                            // loadAfter requests page 4.
                            pageNumber = params.key + 1
                            networkState.postValue(NetworkState.LOADED)
                            callback.onResult(response.results)
                        },
                        {error ->
                            setRetry(Action {loadAfter(params, callback)})
                            val e = NetworkState.error(error.message)
                            networkState.postValue(e)
                        }
                    )
            )
    }

    /**
     * Never calls the callback, so no pages are ever added before the first one.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        // Only for go back page...
    }

    /**
     * The key paging passes to loadAfter as params.key: the next page to load.
     */
    override fun getKey(item: Movies): Int {
        // Returns the same value whatever the item, so the key is correct only for the most
        // recently loaded page.
        return pageNumber
    }

    /**
     * Completable.fromAction runs the action again on each subscribe, which lets retry() re-run
     * the same params and callback.
     */
    fun setRetry(action: Action?) {
        retryCompletable = when (action) {
            null -> null
            else -> Completable.fromAction(action)
        }
    }
}
