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
    val seriesDataSource: TopRatedSeriesDataSource
) :
    DataSource.Factory<Int, SeriesModel>() {

    /**
     * Holds the instance that create() last handed out. It stays empty until the paging library
     * first calls create(), and the view model's switchMap states follow it.
     */
    var showsDataSourceLiveData = MutableLiveData<TopRatedSeriesDataSource>()

    override fun create(): DataSource<Int, SeriesModel> {
        // postValue rather than setValue, so create() may run off the main thread.
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }
}
