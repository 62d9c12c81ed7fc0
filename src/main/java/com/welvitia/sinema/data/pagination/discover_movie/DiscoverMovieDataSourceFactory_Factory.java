/*
 * Supplies DiscoverMovieDataSourceFactory instances, each wrapping one DiscoverMovieDataSource.
 * get passes the held showsDataSourceProvider to provideInstance, which reads a data source from
 * it and constructs the factory; create and newDiscoverMovieDataSourceFactory serve callers with a
 * provider or a ready data source.
 */
package com.welvitia.sinema.data.pagination.discover_movie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverMovieDataSourceFactory_Factory implements Factory<DiscoverMovieDataSourceFactory> {
  private final Provider<DiscoverMovieDataSource> showsDataSourceProvider;

  public DiscoverMovieDataSourceFactory_Factory(Provider<DiscoverMovieDataSource> showsDataSourceProvider) {
    this.showsDataSourceProvider = showsDataSourceProvider;
  }

  @Override
  public DiscoverMovieDataSourceFactory get() {
    return provideInstance(showsDataSourceProvider);
  }

  public static DiscoverMovieDataSourceFactory provideInstance(Provider<DiscoverMovieDataSource> showsDataSourceProvider) {
    // The data source is fetched only here, on each build, so creating this class does not touch
    // the provider.
    return new DiscoverMovieDataSourceFactory(showsDataSourceProvider.get());
  }

  public static DiscoverMovieDataSourceFactory_Factory create(Provider<DiscoverMovieDataSource> showsDataSourceProvider) {
    return new DiscoverMovieDataSourceFactory_Factory(showsDataSourceProvider);
  }

  public static DiscoverMovieDataSourceFactory newDiscoverMovieDataSourceFactory(DiscoverMovieDataSource showsDataSource) {
    return new DiscoverMovieDataSourceFactory(showsDataSource);
  }
}
