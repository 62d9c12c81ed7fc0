/*
 * Supplies NowPlayingMoviesDataSourceFactory instances, each wrapping one
 * NowPlayingMoviesDataSource. get hands the held showsDataSourceProvider to provideInstance, which
 * reads a data source and constructs the factory; create wraps a provider in this class, and
 * newNowPlayingMoviesDataSourceFactory uses a data source the caller already has.
 */
package com.welvitia.sinema.data.pagination.now_playing_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingMoviesDataSourceFactory_Factory implements Factory<NowPlayingMoviesDataSourceFactory> {
  private final Provider<NowPlayingMoviesDataSource> showsDataSourceProvider;

  public NowPlayingMoviesDataSourceFactory_Factory(Provider<NowPlayingMoviesDataSource> showsDataSourceProvider) {
    this.showsDataSourceProvider = showsDataSourceProvider;
  }

  @Override
  public NowPlayingMoviesDataSourceFactory get() {
    return provideInstance(showsDataSourceProvider);
  }

  public static NowPlayingMoviesDataSourceFactory provideInstance(Provider<NowPlayingMoviesDataSource> showsDataSourceProvider) {
    // A new factory on every call, even if the provider returns the same data source each time.
    return new NowPlayingMoviesDataSourceFactory(showsDataSourceProvider.get());
  }

  public static NowPlayingMoviesDataSourceFactory_Factory create(Provider<NowPlayingMoviesDataSource> showsDataSourceProvider) {
    return new NowPlayingMoviesDataSourceFactory_Factory(showsDataSourceProvider);
  }

  public static NowPlayingMoviesDataSourceFactory newNowPlayingMoviesDataSourceFactory(NowPlayingMoviesDataSource showsDataSource) {
    return new NowPlayingMoviesDataSourceFactory(showsDataSource);
  }
}
