package com.welvitia.sinema.data.pagination.discover_movie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverMovieViewModel_Factory implements Factory<DiscoverMovieViewModel> {
  private final Provider<DiscoverMovieDataSourceFactory> dataSoirceFactoryProvider;

  public DiscoverMovieViewModel_Factory(Provider<DiscoverMovieDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public DiscoverMovieViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  public static DiscoverMovieViewModel provideInstance(Provider<DiscoverMovieDataSourceFactory> dataSoirceFactoryProvider) {
    return new DiscoverMovieViewModel(dataSoirceFactoryProvider.get());
  }

  public static DiscoverMovieViewModel_Factory create(Provider<DiscoverMovieDataSourceFactory> dataSoirceFactoryProvider) {
    return new DiscoverMovieViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static DiscoverMovieViewModel newDiscoverMovieViewModel(DiscoverMovieDataSourceFactory dataSoirceFactory) {
    return new DiscoverMovieViewModel(dataSoirceFactory);
  }
}
