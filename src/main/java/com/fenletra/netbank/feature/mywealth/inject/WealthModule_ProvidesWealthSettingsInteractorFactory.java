/*
 * Supplies WealthSettingsInteractor by passing the DataStorage from its provider to
 * WealthModule.providesWealthSettingsInteractor. The storage is resolved on each get() and the
 * module method runs each time, so this class caches nothing. A null from the module is rejected
 * with an exception.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.WealthSettingsInteractor;
import com.fenletra.storage.DataStorage;

public final class WealthModule_ProvidesWealthSettingsInteractorFactory
  implements Factory<WealthSettingsInteractor> {

  private final WealthModule module;

  /**
   * Supplies the storage the settings interactor is built on; it is resolved only inside get().
   */
  private final Provider<DataStorage> dataStorageProvider;

  public WealthModule_ProvidesWealthSettingsInteractorFactory(WealthModule module,
    Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
  }

  public static WealthModule_ProvidesWealthSettingsInteractorFactory create(WealthModule module,
    Provider<DataStorage> dataStorageProvider) {
    return new WealthModule_ProvidesWealthSettingsInteractorFactory(module, dataStorageProvider);
  }

  public static WealthSettingsInteractor providesWealthSettingsInteractor(WealthModule instance,
    DataStorage dataStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWealthSettingsInteractor(dataStorage));
  }

  @Override
  public WealthSettingsInteractor get() {
    return providesWealthSettingsInteractor(module, dataStorageProvider.get());
  }
}
