/*
 * Supplies an AppLinkMapRepository by passing an Application, a Gson instance, an
 * AppLinkMapService and a DataStorage to AppLinkMapModule.provideAppLinkMapRepository. Unlike the
 * constructor-based factories, construction is left to the module method, and this class only
 * resolves its inputs and rejects a null result.
 */
package com.fenletra.deeplink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepository;
import com.fenletra.deeplink.data.service.applinkmap.AppLinkMapService;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class AppLinkMapModule_ProvideAppLinkMapRepositoryFactory implements Factory<AppLinkMapRepository> {
  /**
   * The module instance is held directly, not through a provider, because its provide method is
   * called on this same object every time.
   */
  private final AppLinkMapModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppLinkMapService> appLinkMapServiceProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public AppLinkMapModule_ProvideAppLinkMapRepositoryFactory(AppLinkMapModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<AppLinkMapService> appLinkMapServiceProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.appLinkMapServiceProvider = appLinkMapServiceProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public AppLinkMapRepository get() {
    // All four providers are resolved in the order application, gson, service, storage before the
    // module method runs, and they are resolved again on every call.
    return provideAppLinkMapRepository(module, applicationProvider.get(), gsonProvider.get(), appLinkMapServiceProvider.get(), dataStorageProvider.get());
  }

  public static AppLinkMapModule_ProvideAppLinkMapRepositoryFactory create(AppLinkMapModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<AppLinkMapService> appLinkMapServiceProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new AppLinkMapModule_ProvideAppLinkMapRepositoryFactory(module, applicationProvider, gsonProvider, appLinkMapServiceProvider, dataStorageProvider);
  }

  public static AppLinkMapRepository provideAppLinkMapRepository(AppLinkMapModule instance,
      Application application, Gson gson, AppLinkMapService appLinkMapService,
      DataStorage dataStorage) {
    // If the module returns null, checkNotNull throws a NullPointerException here instead of
    // letting a null repository reach its users.
    return Preconditions.checkNotNull(instance.provideAppLinkMapRepository(application, gson, appLinkMapService, dataStorage));
  }
}
