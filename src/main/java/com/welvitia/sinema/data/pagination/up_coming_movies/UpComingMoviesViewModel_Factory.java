package com.welvitia.sinema.data.pagination.up_coming_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UpComingMoviesViewModel instances wired to an UpcomingMoviesDataSourceFactory.
 */
public final class UpComingMoviesViewModel_Factory implements Factory<UpComingMoviesViewModel> {
  private final Provider<UpcomingMoviesDataSourceFactory> dataSoirceFactoryProvider;

  public UpComingMoviesViewModel_Factory(
      Provider<UpcomingMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public UpComingMoviesViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  /**
   * The data source factory is fetched once per view model. Each view model keeps whichever
   * instance the provider returned at that moment.
   */
  public static UpComingMoviesViewModel provideInstance(
      Provider<UpcomingMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    return new UpComingMoviesViewModel(dataSoirceFactoryProvider.get());
  }

  public static UpComingMoviesViewModel_Factory create(
      Provider<UpcomingMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    return new UpComingMoviesViewModel_Factory(dataSoirceFactoryProvider);
  }

  /**
   * For callers that already hold a factory.
   */
  public static UpComingMoviesViewModel newUpComingMoviesViewModel(
      UpcomingMoviesDataSourceFactory dataSoirceFactory) {
    return new UpComingMoviesViewModel(dataSoirceFactory);
  }
}
