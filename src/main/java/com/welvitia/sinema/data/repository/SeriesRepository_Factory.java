/*
 * Supplies SeriesRepository objects to Dagger, built from a SeriesDao, a SeriesService and a
 * Scheduler held as three Providers. get() forwards to the static provideInstance, create stores
 * the providers without reading them, and newSeriesRepository takes the three values when they are
 * already resolved.
 */
package com.welvitia.sinema.data.repository;

import com.welvitia.sinema.data.dao.SeriesDao;
import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesRepository_Factory implements Factory<SeriesRepository> {
  private final Provider<SeriesDao> seriesDaoProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SeriesRepository_Factory(
      Provider<SeriesDao> seriesDaoProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.seriesDaoProvider = seriesDaoProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SeriesRepository get() {
    return provideInstance(seriesDaoProvider, seriesServiceProvider, schedulerProvider);
  }

  public static SeriesRepository provideInstance(
      Provider<SeriesDao> seriesDaoProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // Java evaluates these arguments left to right, so the DAO provider is read first and the
    // scheduler last; if one throws, later providers are not read and no repository is built.
    // Every call constructs a new SeriesRepository.
    return new SeriesRepository(seriesDaoProvider.get(), seriesServiceProvider.get(), schedulerProvider.get());
  }

  public static SeriesRepository_Factory create(
      Provider<SeriesDao> seriesDaoProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SeriesRepository_Factory(seriesDaoProvider, seriesServiceProvider, schedulerProvider);
  }

  public static SeriesRepository newSeriesRepository(SeriesDao seriesDao,
      SeriesService seriesService, Scheduler scheduler) {
    return new SeriesRepository(seriesDao, seriesService, scheduler);
  }
}
