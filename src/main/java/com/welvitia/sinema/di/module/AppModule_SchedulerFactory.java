/*
 * Hands out the Scheduler from AppModule.scheduler() through the Factory interface: get() goes
 * through provideInstance to proxyScheduler, which calls the module and rejects a null result. No
 * instance is kept here, so each get() asks the module again.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.ext.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_SchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(AppModule module) {
    return proxyScheduler(module);
  }

  public static AppModule_SchedulerFactory create(AppModule module) {
    return new AppModule_SchedulerFactory(module);
  }

  public static Scheduler proxyScheduler(AppModule instance) {
    return Preconditions.checkNotNull(instance.scheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
