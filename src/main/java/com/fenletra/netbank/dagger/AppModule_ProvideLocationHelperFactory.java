/*
 * Supplies a LocationHelper from AppModule.provideLocationHelper and takes no dependencies other
 * than the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.core.location.LocationHelper;

public final class AppModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final AppModule module;

  public AppModule_ProvideLocationHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationHelper get() {
    return provideLocationHelper(module);
  }

  public static AppModule_ProvideLocationHelperFactory create(AppModule module) {
    return new AppModule_ProvideLocationHelperFactory(module);
  }

  public static LocationHelper provideLocationHelper(AppModule module) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(module.provideLocationHelper());
  }
}
