/*
 * Sits between a provider of AppDatabase and RoomDatabaseModule.provideMoviesDao: get() calls
 * provideInstance, which resolves the database and then calls proxyProvideMoviesDao. The two
 * static methods take the module as an argument, so a MoviesDao can be obtained without building a
 * factory.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.dao.MoviesDao;
import com.welvitia.sinema.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MoviesDao through provideMoviesDao from the AppDatabase that appDatabaseProvider
 * gives. Nothing is cached here, so each get() fetches the database and calls the module again.
 */
public final class RoomDatabaseModule_ProvideMoviesDaoFactory implements Factory<MoviesDao> {
  private final RoomDatabaseModule module;

  /**
   * Source of the database passed to provideMoviesDao; whether each call gets the same database
   * depends on this provider.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDatabaseModule_ProvideMoviesDaoFactory(
      RoomDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MoviesDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static MoviesDao provideInstance(
      RoomDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved before the module runs; a throw here means provideMoviesDao is not
    // called.
    return proxyProvideMoviesDao(module, appDatabaseProvider.get());
  }

  public static RoomDatabaseModule_ProvideMoviesDaoFactory create(
      RoomDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDatabaseModule_ProvideMoviesDaoFactory(module, appDatabaseProvider);
  }

  public static MoviesDao proxyProvideMoviesDao(
      RoomDatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from provideMoviesDao raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideMoviesDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
