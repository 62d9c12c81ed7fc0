package com.welvitia.sinema.data.pagination.top_rated_series

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvitia.sinema.data.model.SeriesModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Factory that hands the injected [TopRatedSeriesDataSource] to the paging library.
 */
@Singleton
class TopRatedDataSourceFactory @Inject constructor(
    var seriesDataSource: TopRatedSeriesDataSource
) :
    DataSource.Factory<Int, SeriesModel>() {

    /**
     * Holds the instance that create() last handed out. It stays empty until the paging library
     * first calls create(), and the view model's switchMap states follow it.
     */
    var showsDataSourceLiveData = MutableLiveData<TopRatedSeriesDataSource>()

    override fun create(): DataSource<Int, SeriesModel> {
        // An invalidated source (a refresh) never loads again, so a new one takes its place and
        // starts again from the first page.
        if (seriesDataSource.isInvalid) seriesDataSource = TopRatedSeriesDataSource(seriesDataSource.seriesService)
        // postValue rather than setValue, so create() may run off the main thread.
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }
}
