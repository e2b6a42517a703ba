package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.feature.mywealth.interactors.WealthSettingsInteractor;
import com.fenletra.storage.DataStorage;

/**
 * Builds a WealthSettingsInteractor from a DataStorage through
 * WealthModule.providesWealthSettingsInteractor.
 */
public final class WealthModule_ProvidesWealthSettingsInteractorFactory
  implements d_2<WealthSettingsInteractor> {

  private final WealthModule module;

  private final h_2<DataStorage> dataStorageProvider;

  public WealthModule_ProvidesWealthSettingsInteractorFactory(WealthModule module,
    h_2<DataStorage> dataStorageProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
  }

  public static WealthModule_ProvidesWealthSettingsInteractorFactory create(WealthModule module,
    h_2<DataStorage> dataStorageProvider) {
    return new WealthModule_ProvidesWealthSettingsInteractorFactory(module, dataStorageProvider);
  }

  public static WealthSettingsInteractor providesWealthSettingsInteractor(WealthModule instance,
    DataStorage dataStorage) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesWealthSettingsInteractor(dataStorage));
  }

  @Override
  public WealthSettingsInteractor get() {
    // The DataStorage is fetched from its provider on every call.
    return providesWealthSettingsInteractor(module, dataStorageProvider.get());
  }
}
