/*
 * Supplies MovieDataSoirceFactory instances, each wrapping one MovieDataSource. get hands the held
 * showsDataSourceProvider to provideInstance, which reads a data source and constructs the
 * factory; create and newMovieDataSoirceFactory serve callers holding a provider or a data source.
 */
package com.welvitia.sinema.data.pagination.most_popular_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDataSoirceFactory_Factory implements Factory<MovieDataSoirceFactory> {
  private final Provider<MovieDataSource> showsDataSourceProvider;

  public MovieDataSoirceFactory_Factory(Provider<MovieDataSource> showsDataSourceProvider) {
    this.showsDataSourceProvider = showsDataSourceProvider;
  }

  @Override
  public MovieDataSoirceFactory get() {
    return provideInstance(showsDataSourceProvider);
  }

  public static MovieDataSoirceFactory provideInstance(Provider<MovieDataSource> showsDataSourceProvider) {
    // Built anew on every call; the data source comes from the provider at that moment.
    return new MovieDataSoirceFactory(showsDataSourceProvider.get());
  }

  public static MovieDataSoirceFactory_Factory create(Provider<MovieDataSource> showsDataSourceProvider) {
    return new MovieDataSoirceFactory_Factory(showsDataSourceProvider);
  }

  public static MovieDataSoirceFactory newMovieDataSoirceFactory(MovieDataSource showsDataSource) {
    return new MovieDataSoirceFactory(showsDataSource);
  }
}
