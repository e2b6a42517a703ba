/*
 * Builds HomeBuyingSummaryNavUtils from a Fragment and a UiDeepLink. get() pulls a fresh value
 * from both providers on each call, while newInstance serves callers that already hold both
 * objects.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.utils.deeplink.UiDeepLink;

public final class HomeBuyingSummaryNavUtils_Factory implements Factory<HomeBuyingSummaryNavUtils> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UiDeepLink> uiDeepLinkProvider;

  public HomeBuyingSummaryNavUtils_Factory(Provider<Fragment> fragmentProvider,
      Provider<UiDeepLink> uiDeepLinkProvider) {
    this.fragmentProvider = fragmentProvider;
    this.uiDeepLinkProvider = uiDeepLinkProvider;
  }

  @Override
  public HomeBuyingSummaryNavUtils get() {
    // Each call asks both providers again, so whether the result is shared depends on how those
    // providers are bound, not on this factory.
    return newInstance(fragmentProvider.get(), uiDeepLinkProvider.get());
  }

  public static HomeBuyingSummaryNavUtils_Factory create(Provider<Fragment> fragmentProvider,
      Provider<UiDeepLink> uiDeepLinkProvider) {
    return new HomeBuyingSummaryNavUtils_Factory(fragmentProvider, uiDeepLinkProvider);
  }

  public static HomeBuyingSummaryNavUtils newInstance(Fragment fragment, UiDeepLink uiDeepLink) {
    return new HomeBuyingSummaryNavUtils(fragment, uiDeepLink);
  }
}
