/*
 * Connects RoomDatabaseModule.provideAppDatabase to the Factory interface. get() hands the module
 * and two providers to the static provideInstance, which resolves a Context and then the database
 * name and passes both to proxyProvideAppDatabase. The static methods run the same steps without a
 * factory instance, and create() is an alternative to the constructor.
 */
package com.welvitia.sinema.di.module;

import android.content.Context;

import com.welvitia.sinema.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AppDatabase, built from a Context and a database name. Nothing is cached here, so
 * each get() calls provideAppDatabase again.
 */
public final class RoomDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final RoomDatabaseModule module;

  /**
   * Gives the Context handed to provideAppDatabase; it is asked again on each get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Gives the database name string passed to provideAppDatabase; it is asked again on each get().
   */
  private final Provider<String> databaseNameProvider;

  public RoomDatabaseModule_ProvideAppDatabaseFactory(
      RoomDatabaseModule module,
      Provider<Context> contextProvider,
      Provider<String> databaseNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseNameProvider = databaseNameProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider, databaseNameProvider);
  }

  public static AppDatabase provideInstance(
      RoomDatabaseModule module,
      Provider<Context> contextProvider,
      Provider<String> databaseNameProvider) {
    // Arguments are evaluated left to right, so the Context is resolved before the name. If either
    // provider throws, provideAppDatabase is not called.
    return proxyProvideAppDatabase(module, contextProvider.get(), databaseNameProvider.get());
  }

  public static RoomDatabaseModule_ProvideAppDatabaseFactory create(
      RoomDatabaseModule module,
      Provider<Context> contextProvider,
      Provider<String> databaseNameProvider) {
    return new RoomDatabaseModule_ProvideAppDatabaseFactory(
        module, contextProvider, databaseNameProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(
      RoomDatabaseModule instance, Context context, String databaseName) {
    // A null database from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(context, databaseName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
