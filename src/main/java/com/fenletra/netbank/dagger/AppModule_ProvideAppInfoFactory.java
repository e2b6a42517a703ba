/*
 * Supplies AppInfo from AppModule.provideAppInfo, which takes no arguments, so the only thing the
 * factory holds is the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.application.AppInfo;

public final class AppModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  private final AppModule module;

  public AppModule_ProvideAppInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppInfo get() {
    return provideAppInfo(module);
  }

  public static AppModule_ProvideAppInfoFactory create(AppModule module) {
    return new AppModule_ProvideAppInfoFactory(module);
  }

  public static AppInfo provideAppInfo(AppModule instance) {
    // A null AppInfo from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfo());
  }
}
