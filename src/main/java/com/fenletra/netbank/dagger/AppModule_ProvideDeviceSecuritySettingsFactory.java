/*
 * Builds DeviceSecuritySettings from the Application and a DataStorage, each fetched from its own
 * provider on every get() call and handed to AppModule.provideDeviceSecuritySettings. The static
 * method can also be called directly with instances already at hand. It shares the null check on
 * the result with get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceSecuritySettings;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideDeviceSecuritySettingsFactory implements Factory<DeviceSecuritySettings> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStorage> storageProvider;

  public AppModule_ProvideDeviceSecuritySettingsFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<DataStorage> storageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DeviceSecuritySettings get() {
    // Java evaluates arguments left to right, so the Application is obtained before the storage,
    // and both are resolved before the module runs.
    return provideDeviceSecuritySettings(module, applicationProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideDeviceSecuritySettingsFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<DataStorage> storageProvider) {
    return new AppModule_ProvideDeviceSecuritySettingsFactory(module, applicationProvider, storageProvider);
  }

  public static DeviceSecuritySettings provideDeviceSecuritySettings(AppModule module,
      Application application, DataStorage storage) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNull(module.provideDeviceSecuritySettings(application, storage));
  }
}
