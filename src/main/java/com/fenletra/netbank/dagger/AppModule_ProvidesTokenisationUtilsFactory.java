/*
 * Supplies the TokenisationUtilsInterface binding by resolving an Application and a DataStorage
 * from providers and passing them to AppModule.providesTokenisationUtils. Callers see only the
 * interface type that the module method returns. Nothing is cached, so each get() repeats both
 * resolutions and the module call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvidesTokenisationUtilsFactory implements Factory<TokenisationUtilsInterface> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public AppModule_ProvidesTokenisationUtilsFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public TokenisationUtilsInterface get() {
    // Following argument order, the Application provider is asked first and then the DataStorage
    // provider.
    return providesTokenisationUtils(module, applicationProvider.get(), dataStorageProvider.get());
  }

  public static AppModule_ProvidesTokenisationUtilsFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<DataStorage> dataStorageProvider) {
    return new AppModule_ProvidesTokenisationUtilsFactory(module, applicationProvider, dataStorageProvider);
  }

  /**
   * A null from the module method raises a NullPointerException rather than reaching callers.
   */
  public static TokenisationUtilsInterface providesTokenisationUtils(AppModule instance,
      Application application, DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationUtils(application, dataStorage));
  }
}
