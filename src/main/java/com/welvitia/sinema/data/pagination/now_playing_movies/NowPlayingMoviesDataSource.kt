package com.welvitia.sinema.data.pagination.now_playing_movies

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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * the very core to pagination library.
 * All the network calls are orchestrated from this class.
 * The movie service is passed to this class.
 *
 * #key: it is the identifier for the next network call.
 * in this case, it's the page number.
 *
 *
 * compositeDisposable is a collection of disposables.
 * used to clear them later on.
 */

@Singleton
class NowPlayingMoviesDataSource @Inject constructor(
    val service: MovieService
) : ItemKeyedDataSource<Int, Movies>() {

    private val TAG = "MOVIE DATASOURCE"
    private val compositeDisposable = CompositeDisposable()

    // keep a function reference for the retry event
    private var retryCompletable: Completable? = null
    private var params : LoadParams<Int>? = null
    private var callback : LoadCallback<Movies>? = null
    /**
     * Re-runs the last failed load, if any. An error from the retry subscription itself is only
     * printed; the load's own error handler posts the network state.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {  },
                        Consumer { e -> ConsoleUtils.printException(e as Exception)  })
            )
        }
    }

    // keep the first page num for init load and reset purpose
    private var pageNumber = 2


    // observable property
    val networkState: MutableLiveData<NetworkState> = MutableLiveData<NetworkState>()

    // initial state
    val initialLoad: MutableLiveData<NetworkState> = MutableLiveData<NetworkState>()


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Movies>) {
        ConsoleUtils.print(TAG, "Fetching first page: $pageNumber")

        // update network states.
        // 1 - init: loading
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)



        // The first page comes from pageNumber, not params. It advances only on success, so
        // retrying a failed load asks for the same page again.
        val disposable = service.getDashboardNowPlayingPaging(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    onShowsFetched(it.results , callback)
                } ,
                Consumer {
                    // keep a reference to this function
                    // to pass it to view to retry in case of failure
                    setRetry(Action { loadInitial(params, callback) })
                    // Both LiveData get the same error so the initial and the paged indicators
                    // agree.
                    val state = NetworkState.error(ErrorUtils.parseOnFailure(it))
                    networkState.postValue(state)
                    initialLoad.postValue(state)
                }
            )

        compositeDisposable.add(disposable)

    }

    private fun onShowsFetched(
        shows: List<Movies>,
        callback: ItemKeyedDataSource.LoadInitialCallback<Movies>
    ) {
        setRetry(null) // when we are successful, set it to null.
        networkState.postValue(NetworkState.LOADED) // update network states
        initialLoad.postValue(NetworkState.LOADED)

        // Example: page 2 loads, pageNumber becomes 3, and getKey then hands 3 to the first
        // loadAfter.
        pageNumber += 1  // now we are ready to fetch next page

        callback.onResult(shows)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        // EMPTY METHOD
        // this method is used to load data before the first loaded item,
        // we only load in one direction in our case
        // thus this method is empty
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Movies>) {
        this.params = params
        this.callback = callback
        Log.d(TAG, "Fetching next page: $pageNumber")

        networkState.postValue(NetworkState.LOADING) /// update

        // The key comes from getKey, which returns pageNumber. After pages 2 and 3 it is 4, so
        // this fetches page 4. On success pageNumber becomes 5.
        val disposable = service.getDashboardNowPlayingPaging(params.key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onMoreShowsFetched(it.results , callback)
            },{
                // Capture this exact call so retry() repeats the same key and callback.
                setRetry(Action { loadAfter(params, callback) })
                networkState.postValue(NetworkState.error(ErrorUtils.parseOnFailure(it)) )
            })

        compositeDisposable.add(disposable)

    }

    private fun onMoreShowsFetched(
        shows: List<Movies>,
        callback: ItemKeyedDataSource.LoadCallback<Movies>
    ) {
        setRetry(null) // when we are successful, set it to null.
        networkState.postValue(NetworkState.LOADED) // update network states
        pageNumber += 1  // now we are ready to fetch next page
        callback.onResult(shows)
    }




    /**
     * The item is ignored. Every item maps to the next page to fetch, so keys follow load order,
     * not item contents.
     */
    override fun getKey(item: Movies): Int {
        return pageNumber
    }


    fun clear() {
        // clear(), unlike dispose(), keeps the container usable, so later loads can still add
        // their disposables.
        compositeDisposable.clear()
        // Restore the starting page, because this singleton outlives each view model and the next
        // initial load must begin again.
        pageNumber = 2
    }

    /**
     * Null drops the stored retry, so retry() does nothing after a successful load.
     */
    internal fun setRetry(action: Action?) {
        if (action == null) {
            retryCompletable = null
        } else {
            retryCompletable = Completable.fromAction(action)
        }
    }

}
