package com.welvitia.sinema.data.pagination.now_playing_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingMoviesViewModel_Factory implements Factory<NowPlayingMoviesViewModel> {
  private final Provider<NowPlayingMoviesDataSourceFactory> dataSoirceFactoryProvider;

  public NowPlayingMoviesViewModel_Factory(Provider<NowPlayingMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public NowPlayingMoviesViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  public static NowPlayingMoviesViewModel provideInstance(Provider<NowPlayingMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    return new NowPlayingMoviesViewModel(dataSoirceFactoryProvider.get());
  }

  public static NowPlayingMoviesViewModel_Factory create(Provider<NowPlayingMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    return new NowPlayingMoviesViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static NowPlayingMoviesViewModel newNowPlayingMoviesViewModel(NowPlayingMoviesDataSourceFactory dataSoirceFactory) {
    return new NowPlayingMoviesViewModel(dataSoirceFactory);
  }
}
