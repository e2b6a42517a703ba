package com.fenletra.deeplink.data.di;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import android.app.Application;

import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepository;
import com.fenletra.deeplink.data.service.applinkmap.AppLinkMapService;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

/**
 * Delegates repository creation to the module; all four dependencies are resolved on each get and
 * nothing is cached.
 */
public final class AppLinkMapModule_ProvideAppLinkMapRepositoryFactory implements Factory<AppLinkMapRepository> {
  private final AppLinkMapModule module;

  private final Provider2<Application> applicationProvider;

  private final Provider2<Gson> gsonProvider;

  private final Provider2<AppLinkMapService> appLinkMapServiceProvider;

  private final Provider2<DataStorage> dataStorageProvider;

  public AppLinkMapModule_ProvideAppLinkMapRepositoryFactory(AppLinkMapModule module,
      Provider2<Application> applicationProvider, Provider2<Gson> gsonProvider,
      Provider2<AppLinkMapService> appLinkMapServiceProvider,
      Provider2<DataStorage> dataStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.appLinkMapServiceProvider = appLinkMapServiceProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public AppLinkMapRepository get() {
    // Argument order follows the module method: application, Gson, service, storage.
    return provideAppLinkMapRepository(module, applicationProvider.get(), gsonProvider.get(), appLinkMapServiceProvider.get(), dataStorageProvider.get());
  }

  public static AppLinkMapModule_ProvideAppLinkMapRepositoryFactory create(AppLinkMapModule module,
      Provider2<Application> applicationProvider, Provider2<Gson> gsonProvider,
      Provider2<AppLinkMapService> appLinkMapServiceProvider,
      Provider2<DataStorage> dataStorageProvider) {
    return new AppLinkMapModule_ProvideAppLinkMapRepositoryFactory(module, applicationProvider, gsonProvider, appLinkMapServiceProvider, dataStorageProvider);
  }

  /**
   * A null repository from the module fails fast here, so consumers never receive null.
   */
  public static AppLinkMapRepository provideAppLinkMapRepository(AppLinkMapModule instance,
      Application application, Gson gson, AppLinkMapService appLinkMapService,
      DataStorage dataStorage) {
    return Preconditions.checkNotNull(instance.provideAppLinkMapRepository(application, gson, appLinkMapService, dataStorage));
  }
}
