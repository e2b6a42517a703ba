/*
 * Supplies a UiDeepLink by calling AppModule.providesUiDeepLink, which has no dependencies, so
 * only the module is stored.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.deeplink.UiDeepLink;

public final class AppModule_ProvidesUiDeepLinkFactory implements Factory<UiDeepLink> {
  private final AppModule module;

  public AppModule_ProvidesUiDeepLinkFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UiDeepLink get() {
    // No instance is kept here; each call invokes the module method anew.
    return providesUiDeepLink(module);
  }

  public static AppModule_ProvidesUiDeepLinkFactory create(AppModule module) {
    return new AppModule_ProvidesUiDeepLinkFactory(module);
  }

  /**
   * A null module result is turned into a NullPointerException.
   */
  public static UiDeepLink providesUiDeepLink(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUiDeepLink());
  }
}
