/*
 * Turns the no-argument AppModule.provideRxStorage into a Factory of RxDataStorage; get() simply
 * delegates to it and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.storage.RxDataStorage;

public final class AppModule_ProvideRxStorageFactory implements Factory<RxDataStorage> {
  private final AppModule module;

  public AppModule_ProvideRxStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxDataStorage get() {
    // With no dependencies, the only state is the module, so each call's result depends entirely
    // on provideRxStorage.
    return provideRxStorage(module);
  }

  public static AppModule_ProvideRxStorageFactory create(AppModule module) {
    return new AppModule_ProvideRxStorageFactory(module);
  }

  public static RxDataStorage provideRxStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxStorage());
  }
}
