/*
 * Supplies CurrencyUtils built from the Application. get() resolves the Application provider and
 * passes it through the static provideCurrencyUtils to AppModule.provideCurrencyUtils, which must
 * not return null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.core.currency.CurrencyUtils;

public final class AppModule_ProvideCurrencyUtilsFactory implements Factory<CurrencyUtils> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCurrencyUtilsFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrencyUtils get() {
    // Resolving the provider here rather than in the constructor means each get() sees whatever
    // Application the provider currently returns.
    return provideCurrencyUtils(module, applicationProvider.get());
  }

  public static AppModule_ProvideCurrencyUtilsFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCurrencyUtilsFactory(module, applicationProvider);
  }

  public static CurrencyUtils provideCurrencyUtils(AppModule instance, Application application) {
    // A null from the module ends in NullPointerException instead of an injected null.
    return Preconditions.checkNotNull(instance.provideCurrencyUtils(application));
  }
}
