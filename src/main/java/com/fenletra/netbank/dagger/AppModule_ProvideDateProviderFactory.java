/*
 * Supplies a DateProvider by calling AppModule.provideDateProvider with no inputs, through the
 * same static method that get() uses.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class AppModule_ProvideDateProviderFactory implements Factory<DateProvider> {
  private final AppModule module;

  public AppModule_ProvideDateProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateProvider get() {
    return provideDateProvider(module);
  }

  public static AppModule_ProvideDateProviderFactory create(AppModule module) {
    return new AppModule_ProvideDateProviderFactory(module);
  }

  public static DateProvider provideDateProvider(AppModule module) {
    // A null from the module raises NullPointerException here instead of being passed on to the
    // caller.
    return Preconditions.checkNotNull(module.provideDateProvider());
  }
}
