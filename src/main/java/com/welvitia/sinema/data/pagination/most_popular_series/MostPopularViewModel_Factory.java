package com.welvitia.sinema.data.pagination.most_popular_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostPopularViewModel_Factory implements Factory<MostPopularViewModel> {
  private final Provider<MostPopularDataSourceFactory> dataSoirceFactoryProvider;

  public MostPopularViewModel_Factory(Provider<MostPopularDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public MostPopularViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  public static MostPopularViewModel provideInstance(Provider<MostPopularDataSourceFactory> dataSoirceFactoryProvider) {
    return new MostPopularViewModel(dataSoirceFactoryProvider.get());
  }

  public static MostPopularViewModel_Factory create(Provider<MostPopularDataSourceFactory> dataSoirceFactoryProvider) {
    return new MostPopularViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static MostPopularViewModel newMostPopularViewModel(MostPopularDataSourceFactory dataSoirceFactory) {
    return new MostPopularViewModel(dataSoirceFactory);
  }
}
