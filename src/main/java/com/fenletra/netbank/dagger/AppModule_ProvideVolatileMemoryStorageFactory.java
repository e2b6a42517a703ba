/*
 * Turns the no-argument AppModule.provideVolatileMemoryStorage into a Factory of DataStorageV2.
 * That is the same result type as the shared-preference V2 factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.storage.DataStorageV2;

public final class AppModule_ProvideVolatileMemoryStorageFactory implements Factory<DataStorageV2> {
  private final AppModule module;

  public AppModule_ProvideVolatileMemoryStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataStorageV2 get() {
    // Each call goes straight to the module, so whether the storage is one shared instance depends
    // on the module.
    return provideVolatileMemoryStorage(module);
  }

  public static AppModule_ProvideVolatileMemoryStorageFactory create(AppModule module) {
    return new AppModule_ProvideVolatileMemoryStorageFactory(module);
  }

  public static DataStorageV2 provideVolatileMemoryStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVolatileMemoryStorage());
  }
}
