/*
 * Supplies the RxBulkDataStorage type consumed by the SwitchbladeManager factory, built by the
 * held module from the Android Application and a Gson instance. Both inputs are read from
 * providers at each get, and the result passes a non-null check before it is returned.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.RxBulkDataStorage;
import com.google.gson.Gson;

public final class SwitchbladeModule_ProvidesSwitchbladeStorageFactory implements Factory<RxBulkDataStorage> {
  private final SwitchbladeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public SwitchbladeModule_ProvidesSwitchbladeStorageFactory(SwitchbladeModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxBulkDataStorage get() {
    // Application is fetched before Gson, and the module is called afresh every time, so any
    // sharing of one storage depends on how the graph wraps this factory.
    return providesSwitchbladeStorage(module, applicationProvider.get(), gsonProvider.get());
  }

  public static SwitchbladeModule_ProvidesSwitchbladeStorageFactory create(
      SwitchbladeModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new SwitchbladeModule_ProvidesSwitchbladeStorageFactory(module, applicationProvider, gsonProvider);
  }

  public static RxBulkDataStorage providesSwitchbladeStorage(SwitchbladeModule instance,
      Application application, Gson gson) {
    return Preconditions.checkNotNull(instance.providesSwitchbladeStorage(application, gson));
  }
}
