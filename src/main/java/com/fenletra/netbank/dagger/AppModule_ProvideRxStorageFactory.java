package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.storage.RxDataStorage;

/**
 * Builds RxDataStorage with no dependencies beyond the module itself. Every get() calls the module
 * method again.
 */
public final class AppModule_ProvideRxStorageFactory implements d_2<RxDataStorage> {
  private final AppModule module;

  public AppModule_ProvideRxStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxDataStorage get() {
    return provideRxStorage(module);
  }

  public static AppModule_ProvideRxStorageFactory create(AppModule module) {
    return new AppModule_ProvideRxStorageFactory(module);
  }

  public static RxDataStorage provideRxStorage(AppModule instance) {
    return g_2.f(instance.provideRxStorage());
  }
}
