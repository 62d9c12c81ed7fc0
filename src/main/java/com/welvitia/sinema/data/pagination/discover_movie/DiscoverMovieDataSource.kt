/*
 * Loads discover-movie results page by page for the Paging library through
 * MovieService.discoverMovie, using the stored sort, year, genre and vote filters. loadInitial
 * requests the page held in pageNumber and loadAfter the page named by its key; each success
 * advances pageNumber, which getKey hands back as the next key. Loads post LOADING, LOADED or an
 * error to the LiveData state fields, and a failure stores an action that retry() replays.
 * Requests share one CompositeDisposable, which clear() empties while resetting the page counter.
 */
package com.welvitia.sinema.data.pagination.discover_movie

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
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverMovieDataSource @Inject constructor(private val service: MovieService) : ItemKeyedDataSource<Int, Movies>() {
    /**
     * Next page to request; starts at 1 and goes up by one after each successful load.
     */
    private var pageNumber = 1
    private val TAG = "MOVIE DATASOURCE"
    val networkState = MutableLiveData<NetworkState>()
    private val compositeDisposable = CompositeDisposable()
    val initialLoad = MutableLiveData<NetworkState>()
    private var favoriteShows: Single<List<Movies>>? = null
    private var sortBy: String? = "popularity.desc"
    private var year: String? = Calendar.getInstance().get(Calendar.YEAR).toString()
    private var genre: String? = ""
    private var voteAvarage: String? = "10"

    /**
     * Holds the last failed load wrapped as a Completable, or null once a load succeeds; retry()
     * does nothing while it is null.
     */
    private var retryCompletable: Completable? = null
    private var callback: LoadCallback<Movies>? = null
    private var params: LoadParams<Int>? = null

    fun retry() {
        if (retryCompletable != null) {
            // Running the Completable calls loadInitial or loadAfter again with the same params
            // and callback; that call posts its own states, so success here needs no handling.
            compositeDisposable.add(retryCompletable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, {
                    ConsoleUtils.printException(it as Exception)

                })
            )
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Movies>) {
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        // Requests pageNumber rather than a key from params, so after clear() or setQueryParams()
        // loading starts again at page 1.
        val disposable: Disposable = service.discoverMovie(sortBy, year, genre, voteAvarage, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onShowsFetched(it.results, callback)
            }, {
                setRetry(Action { loadInitial(params, callback) })
                val error = NetworkState.error(ErrorUtils.parseOnFailure(it))
                networkState.postValue(error)
                initialLoad.postValue(error)

            })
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
        // Pages are only appended, never prepended
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        this.params = params
        this.callback = callback
        Log.d(TAG, "Fetching next page: $pageNumber")
        networkState.postValue(NetworkState.LOADING)

        val disposable: Disposable = service.discoverMovie(sortBy, year, genre, voteAvarage, params.key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onMoreShowsFetched(it.results, callback)
            }, {
                setRetry(Action { loadAfter(params, callback) })
                networkState.postValue(NetworkState.error(ErrorUtils.parseOnFailure(it)))
            })
        compositeDisposable.add(disposable)
    }

    private fun onMoreShowsFetched(shows: List<Movies>, callback: LoadCallback<Movies>) {
        setRetry(null)
        networkState.postValue(NetworkState.LOADED)
        pageNumber++
        callback.onResult(shows)
    }

    /**
     * ItemKeyedDataSource takes the key of the last loaded item to build the next loadAfter
     * params, so returning the already advanced pageNumber names the next page. Example: the
     * initial load of page 1 sets pageNumber to 2, loadAfter then receives key 2, and afterwards
     * pageNumber is 3.
     */
    override fun getKey(item: Movies): Int {
        return pageNumber
    }

    fun clear() {
        // Unlike dispose(), clear() leaves the container usable for later loads.
        compositeDisposable.clear()
        pageNumber = 1
    }

    private fun setRetry(action: Action?) {
        if (action == null) {
            this.retryCompletable = null
        } else {
            this.retryCompletable = Completable.fromAction(action)
        }
    }

    fun setQueryParams(sortBy: String?, year: String?, genre: String?, voteAvarage: String?) {
        this.sortBy = sortBy
        this.year = year
        this.genre = genre
        this.voteAvarage = voteAvarage
        pageNumber = 1

    }


}
