/*
 * Gives the Paging library the one injected DiscoverMovieDataSource and posts it to
 * showsDataSourceLiveData on each create() so observers can follow its state.
 */
package com.welvitia.sinema.data.pagination.discover_movie

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvitia.sinema.data.model.Movies
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverMovieDataSourceFactory @Inject constructor(val showsDataSource: DiscoverMovieDataSource)
    : DataSource.Factory<Int, Movies>() {
    var showsDataSourceLiveData = MutableLiveData<DiscoverMovieDataSource>()
    override fun create(): DataSource<Int, Movies> {
        showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }
}
