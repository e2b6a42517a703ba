/*
 * Creates the TokenisationStorageDaoImpl that the resource cache and StorageDao factories take as
 * input. It does so by passing a DataStorage and a Gson instance to
 * AppTokenisationModule.providesTokenisationStorageDaoImpl, both resolved from Providers at get()
 * time.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDaoImpl;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class AppTokenisationModule_ProvidesTokenisationStorageDaoImplFactory implements Factory<TokenisationStorageDaoImpl> {
  private final AppTokenisationModule module;

  /**
   * Backing store handed to the Impl. It is resolved only when get() runs.
   */
  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Gson instance handed to the Impl along with the store.
   */
  private final Provider<Gson> gsonProvider;

  public AppTokenisationModule_ProvidesTokenisationStorageDaoImplFactory(AppTokenisationModule module,
      Provider<DataStorage> dataStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenisationStorageDaoImpl get() {
    // DataStorage is fetched before Gson because Java evaluates arguments left to right. If the
    // first Provider throws, Gson is never requested.
    return providesTokenisationStorageDaoImpl(module, dataStorageProvider.get(), gsonProvider.get());
  }

  public static AppTokenisationModule_ProvidesTokenisationStorageDaoImplFactory create(
      AppTokenisationModule module, Provider<DataStorage> dataStorageProvider,
      Provider<Gson> gsonProvider) {
    return new AppTokenisationModule_ProvidesTokenisationStorageDaoImplFactory(module, dataStorageProvider, gsonProvider);
  }

  public static TokenisationStorageDaoImpl providesTokenisationStorageDaoImpl(AppTokenisationModule instance,
      DataStorage dataStorage, Gson gson) {
    // Rejects a null Impl with NullPointerException, so both downstream factories can rely on
    // receiving a non-null object.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationStorageDaoImpl(dataStorage, gson));
  }
}
