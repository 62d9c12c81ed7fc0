/*
 * Supplies NowPlayingMoviesViewModel instances, each built around a
 * NowPlayingMoviesDataSourceFactory. get routes through provideInstance, which reads that factory
 * from the held Provider at call time; create wraps a provider, and newNowPlayingMoviesViewModel
 * takes a factory directly.
 */
package com.welvitia.sinema.data.pagination.now_playing_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingMoviesViewModel_Factory implements Factory<NowPlayingMoviesViewModel> {
  private final Provider<NowPlayingMoviesDataSourceFactory> dataSourceFactoryProvider;

  public NowPlayingMoviesViewModel_Factory(Provider<NowPlayingMoviesDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public NowPlayingMoviesViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static NowPlayingMoviesViewModel provideInstance(Provider<NowPlayingMoviesDataSourceFactory> dataSourceFactoryProvider) {
    // One new view model per call; the provider's binding decides whether its data source factory
    // is fresh or shared.
    return new NowPlayingMoviesViewModel(dataSourceFactoryProvider.get());
  }

  public static NowPlayingMoviesViewModel_Factory create(Provider<NowPlayingMoviesDataSourceFactory> dataSourceFactoryProvider) {
    return new NowPlayingMoviesViewModel_Factory(dataSourceFactoryProvider);
  }

  public static NowPlayingMoviesViewModel newNowPlayingMoviesViewModel(NowPlayingMoviesDataSourceFactory dataSourceFactory) {
    return new NowPlayingMoviesViewModel(dataSourceFactory);
  }
}
