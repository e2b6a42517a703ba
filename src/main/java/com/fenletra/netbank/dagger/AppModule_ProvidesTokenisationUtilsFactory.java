package com.fenletra.netbank.dagger;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import android.app.Application;

import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.storage.DataStorage;

/**
 * Factory for TokenisationUtilsInterface. It is typed by the interface, so callers never see the
 * concrete class the module picks.
 */
public final class AppModule_ProvidesTokenisationUtilsFactory implements Factory<TokenisationUtilsInterface> {
  private final AppModule module;

  private final Provider2<Application> applicationProvider;

  private final Provider2<DataStorage> dataStorageProvider;

  public AppModule_ProvidesTokenisationUtilsFactory(AppModule module,
      Provider2<Application> applicationProvider, Provider2<DataStorage> dataStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public TokenisationUtilsInterface get() {
    // The Application is resolved before the DataStorage. Both are fetched fresh on every call.
    return providesTokenisationUtils(module, applicationProvider.get(), dataStorageProvider.get());
  }

  public static AppModule_ProvidesTokenisationUtilsFactory create(AppModule module,
      Provider2<Application> applicationProvider, Provider2<DataStorage> dataStorageProvider) {
    return new AppModule_ProvidesTokenisationUtilsFactory(module, applicationProvider, dataStorageProvider);
  }

  /**
   * Delegates to AppModule.providesTokenisationUtils. A null result fails here with a
   * provides-method error.
   */
  public static TokenisationUtilsInterface providesTokenisationUtils(AppModule instance,
      Application application, DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationUtils(application, dataStorage));
  }
}
