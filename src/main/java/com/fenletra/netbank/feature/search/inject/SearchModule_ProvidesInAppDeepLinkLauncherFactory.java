/*
 * Wraps SearchModule.providesInAppDeepLinkLauncher as a Factory of InAppDeepLink. get() pulls the
 * app object from its provider, while the static method takes it directly. Both paths call the
 * module, which builds the launcher around its stored activity, and reject a null result.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.app.HelixApp;
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLink;

public final class SearchModule_ProvidesInAppDeepLinkLauncherFactory implements Factory<InAppDeepLink> {
  private final SearchModule module;

  private final Provider<HelixApp> helixAppApiProvider;

  public SearchModule_ProvidesInAppDeepLinkLauncherFactory(SearchModule module,
      Provider<HelixApp> helixAppApiProvider) {
    this.module = module;
    this.helixAppApiProvider = helixAppApiProvider;
  }

  @Override
  public InAppDeepLink get() {
    // The provider is read on every call, so each get() can see a different app object if that
    // provider is unscoped.
    return providesInAppDeepLinkLauncher(module, helixAppApiProvider.get());
  }

  public static SearchModule_ProvidesInAppDeepLinkLauncherFactory create(SearchModule module,
      Provider<HelixApp> helixAppApiProvider) {
    return new SearchModule_ProvidesInAppDeepLinkLauncherFactory(module, helixAppApiProvider);
  }

  public static InAppDeepLink providesInAppDeepLinkLauncher(SearchModule module,
      HelixApp helixApp) {
    // A null launcher from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesInAppDeepLinkLauncher(helixApp));
  }
}
