package com.welvitia.sinema.data.pagination.discover_series

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.SeriesModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverSeriesDatasourcefactory @Inject constructor(var seriesDataSource: DiscoverSeriesDataSource) :
    DataSource.Factory<Int, SeriesModel>() {

    var showsDataSourceLiveData = MutableLiveData<DiscoverSeriesDataSource>()

    override fun create(): DataSource<Int, SeriesModel> {
        // Posts the current instance so the view model can reach it for refresh and state. An
        // invalidated one (a refresh) never loads again, so a new one with the same filters takes
        // its place and starts again from the first page.
        if (seriesDataSource.isInvalid) seriesDataSource = DiscoverSeriesDataSource(seriesDataSource.seriesService)
            .also { it.setQueryParams(seriesDataSource.sortBy, seriesDataSource.year, seriesDataSource.genre, seriesDataSource.voteAvarage) }
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }
}
