/*
 * Supplies PreferenceStorage by forwarding to IMTP2PModule.providesPreferenceStorage, using a
 * DataStorage from its single provider and rejecting a null result.
 */
package com.fenletra.netbank.feature.imtmobilepayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.imtmobilepayments.contract.PreferenceStorage;
import com.fenletra.storage.DataStorage;

public final class IMTP2PModule_ProvidesPreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final IMTP2PModule module;

  private final Provider<DataStorage> dataStorageProvider;

  public IMTP2PModule_ProvidesPreferenceStorageFactory(IMTP2PModule module,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providesPreferenceStorage(module, dataStorageProvider.get());
  }

  public static IMTP2PModule_ProvidesPreferenceStorageFactory create(IMTP2PModule module,
      Provider<DataStorage> dataStorageProvider) {
    return new IMTP2PModule_ProvidesPreferenceStorageFactory(module, dataStorageProvider);
  }

  public static PreferenceStorage providesPreferenceStorage(IMTP2PModule instance,
      DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreferenceStorage(dataStorage));
  }
}
