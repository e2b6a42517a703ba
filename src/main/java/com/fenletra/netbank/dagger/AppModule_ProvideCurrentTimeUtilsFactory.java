/*
 * Supplies CurrentTimeUtils from the argument-free AppModule.provideCurrentTimeUtils. The factory
 * stores nothing, so each get() calls the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.CurrentTimeUtils;

public final class AppModule_ProvideCurrentTimeUtilsFactory
    implements Factory<CurrentTimeUtils> {
  private final AppModule module;

  public AppModule_ProvideCurrentTimeUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CurrentTimeUtils get() {
    return provideCurrentTimeUtils(module);
  }

  public static AppModule_ProvideCurrentTimeUtilsFactory create(AppModule module) {
    return new AppModule_ProvideCurrentTimeUtilsFactory(module);
  }

  public static CurrentTimeUtils provideCurrentTimeUtils(AppModule instance) {
    // checkNotNull throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideCurrentTimeUtils());
  }
}
