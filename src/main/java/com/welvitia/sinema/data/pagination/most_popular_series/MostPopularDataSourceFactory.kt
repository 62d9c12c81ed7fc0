package com.welvitia.sinema.data.pagination.most_popular_series

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.SeriesModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lets switchMap observers follow this source; postValue delivers later, so the value may still be
 * null just after create runs.
 */
@Singleton
class MostPopularDataSourceFactory @Inject constructor(
    var seriesDataSource: MostPopulatSeriesDataSource
) : DataSource.Factory<Int, SeriesModel>() {

    var showsDataSourceLiveData: MutableLiveData<MostPopulatSeriesDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, SeriesModel> {
        // An invalidated source (a refresh) never loads again, so a new one takes its place and
        // starts again from the first page.
        if (seriesDataSource.isInvalid) seriesDataSource = MostPopulatSeriesDataSource(seriesDataSource.seriesService)
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }

}
