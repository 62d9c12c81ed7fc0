package com.welvitia.sinema.data.pagination.discover_series

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.SeriesModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverSeriesDatasourcefactory @Inject constructor(val seriesDataSource: DiscoverSeriesDataSource) :
    DataSource.Factory<Int, SeriesModel>() {

    var showsDataSourceLiveData = MutableLiveData<DiscoverSeriesDataSource>()

    override fun create(): DataSource<Int, SeriesModel> {
        // Returns the same instance every time and posts it so the view model can reach it for
        // refresh and state.
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }
}
