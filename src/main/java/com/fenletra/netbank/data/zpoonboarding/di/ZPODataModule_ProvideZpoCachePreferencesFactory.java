/*
 * Supplies SharedPreferences by passing the Application to
 * ZPODataModule.provideZpoCachePreferences; get resolves the application provider on each call,
 * and the static helper invokes the module and rejects a null result.
 */
package com.fenletra.netbank.data.zpoonboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;
import android.content.SharedPreferences;

public final class ZPODataModule_ProvideZpoCachePreferencesFactory implements Factory<SharedPreferences> {
  private final ZPODataModule module;

  private final Provider<Application> applicationProvider;

  public ZPODataModule_ProvideZpoCachePreferencesFactory(ZPODataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideZpoCachePreferences(module, applicationProvider.get());
  }

  public static ZPODataModule_ProvideZpoCachePreferencesFactory create(ZPODataModule module,
      Provider<Application> applicationProvider) {
    return new ZPODataModule_ProvideZpoCachePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideZpoCachePreferences(ZPODataModule instance,
      Application application) {
    // The module method decides which preferences file and mode are opened; this helper only
    // forwards the Application and enforces a non-null return.
    return Preconditions.checkNotNullFromProvides(instance.provideZpoCachePreferences(application));
  }
}
