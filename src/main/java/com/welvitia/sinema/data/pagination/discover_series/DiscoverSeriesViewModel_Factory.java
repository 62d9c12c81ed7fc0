package com.welvitia.sinema.data.pagination.discover_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverSeriesViewModel_Factory implements Factory<DiscoverSeriesViewModel> {
  private final Provider<DiscoverSeriesDatasourcefactory> dataSoirceFactoryProvider;

  public DiscoverSeriesViewModel_Factory(Provider<DiscoverSeriesDatasourcefactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public DiscoverSeriesViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  public static DiscoverSeriesViewModel provideInstance(Provider<DiscoverSeriesDatasourcefactory> dataSoirceFactoryProvider) {
    return new DiscoverSeriesViewModel(dataSoirceFactoryProvider.get());
  }

  public static DiscoverSeriesViewModel_Factory create(Provider<DiscoverSeriesDatasourcefactory> dataSoirceFactoryProvider) {
    return new DiscoverSeriesViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static DiscoverSeriesViewModel newDiscoverSeriesViewModel(DiscoverSeriesDatasourcefactory dataSoirceFactory) {
    return new DiscoverSeriesViewModel(dataSoirceFactory);
  }
}
