/*
 * Supplies DeviceUtils by passing the Application from its provider to
 * AppModule.provideDeviceUtils. get() and the static method share one path and one null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.core.device.DeviceUtils;

public final class AppModule_ProvideDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final AppModule module;

  /**
   * Read on each get() call. No Application or DeviceUtils is cached in this factory.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDeviceUtilsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceUtils get() {
    return provideDeviceUtils(module, applicationProvider.get());
  }

  public static AppModule_ProvideDeviceUtilsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDeviceUtilsFactory(module, applicationProvider);
  }

  public static DeviceUtils provideDeviceUtils(AppModule module, Application application) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(module.provideDeviceUtils(application));
  }
}
