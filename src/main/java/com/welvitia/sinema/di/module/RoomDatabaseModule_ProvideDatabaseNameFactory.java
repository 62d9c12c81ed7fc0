/*
 * Supplies the database name string for Dagger by calling RoomDatabaseModule.provideDatabaseName.
 * This class has no providers, and each get() calls the module again.
 */
package com.welvitia.sinema.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDatabaseModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final RoomDatabaseModule module;

  public RoomDatabaseModule_ProvideDatabaseNameFactory(RoomDatabaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(RoomDatabaseModule module) {
    return proxyProvideDatabaseName(module);
  }

  public static RoomDatabaseModule_ProvideDatabaseNameFactory create(RoomDatabaseModule module) {
    return new RoomDatabaseModule_ProvideDatabaseNameFactory(module);
  }

  /**
   * A null name makes checkNotNull throw NullPointerException with the message below, so null is
   * never returned to a caller.
   */
  public static String proxyProvideDatabaseName(RoomDatabaseModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
