/*
 * Supplies MostPopularDataSourceFactory instances, each wrapping one MostPopulatSeriesDataSource.
 * get passes the held seriesDataSourceProvider to provideInstance, which reads a data source from
 * it and constructs the factory; create wraps a provider, and newMostPopularDataSourceFactory uses
 * a data source already built.
 */
package com.welvitia.sinema.data.pagination.most_popular_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostPopularDataSourceFactory_Factory implements Factory<MostPopularDataSourceFactory> {
  private final Provider<MostPopulatSeriesDataSource> seriesDataSourceProvider;

  public MostPopularDataSourceFactory_Factory(Provider<MostPopulatSeriesDataSource> seriesDataSourceProvider) {
    this.seriesDataSourceProvider = seriesDataSourceProvider;
  }

  @Override
  public MostPopularDataSourceFactory get() {
    return provideInstance(seriesDataSourceProvider);
  }

  public static MostPopularDataSourceFactory provideInstance(Provider<MostPopulatSeriesDataSource> seriesDataSourceProvider) {
    // The data source is read here on each build, so constructing this class never calls the
    // provider.
    return new MostPopularDataSourceFactory(seriesDataSourceProvider.get());
  }

  public static MostPopularDataSourceFactory_Factory create(Provider<MostPopulatSeriesDataSource> seriesDataSourceProvider) {
    return new MostPopularDataSourceFactory_Factory(seriesDataSourceProvider);
  }

  public static MostPopularDataSourceFactory newMostPopularDataSourceFactory(MostPopulatSeriesDataSource seriesDataSource) {
    return new MostPopularDataSourceFactory(seriesDataSource);
  }
}
