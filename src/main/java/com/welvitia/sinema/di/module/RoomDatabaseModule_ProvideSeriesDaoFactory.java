/*
 * Supplies SeriesDao by passing the AppDatabase from appDatabaseProvider to
 * RoomDatabaseModule.provideSeriesDao. get() calls provideInstance, which resolves the database
 * and calls proxyProvideSeriesDao. Nothing is cached, so each get() repeats both steps.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.dao.SeriesDao;
import com.welvitia.sinema.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvideSeriesDaoFactory implements Factory<SeriesDao> {
  private final RoomDatabaseModule module;

  /**
   * Source of the database handed to provideSeriesDao, asked once per get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDatabaseModule_ProvideSeriesDaoFactory(
      RoomDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SeriesDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static SeriesDao provideInstance(
      RoomDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved first; if its provider throws, the module is not called.
    return proxyProvideSeriesDao(module, appDatabaseProvider.get());
  }

  public static RoomDatabaseModule_ProvideSeriesDaoFactory create(
      RoomDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDatabaseModule_ProvideSeriesDaoFactory(module, appDatabaseProvider);
  }

  public static SeriesDao proxyProvideSeriesDao(
      RoomDatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from provideSeriesDao raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSeriesDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
