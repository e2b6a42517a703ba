/*
 * Builds InvestingHubNavUtil objects from a fragment, a UiDeepLink and an InvestingHubOutbound.
 * The factory keeps three providers. Each get() pulls one value from each provider and passes
 * them, in that order, to newInstance, which calls the constructor.
 */
package com.fenletra.investinghub.ui.view.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.fragment.app.Fragment;

import com.fenletra.investinghub.ui.view.navigation.InvestingHubOutbound;
import com.fenletra.netbank.utils.deeplink.UiDeepLink;

public final class InvestingHubNavUtil_Factory implements Factory<InvestingHubNavUtil> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UiDeepLink> uiDeepLinkProvider;

  private final Provider<InvestingHubOutbound> investingHubOutboundProvider;

  public InvestingHubNavUtil_Factory(Provider<Fragment> fragmentProvider,
      Provider<UiDeepLink> uiDeepLinkProvider,
      Provider<InvestingHubOutbound> investingHubOutboundProvider) {
    this.fragmentProvider = fragmentProvider;
    this.uiDeepLinkProvider = uiDeepLinkProvider;
    this.investingHubOutboundProvider = investingHubOutboundProvider;
  }

  @Override
  public InvestingHubNavUtil get() {
    // Every call asks each provider again. Whether the fragment or deep link is shared between
    // calls therefore depends on how those providers are scoped, not on this factory.
    return newInstance(fragmentProvider.get(), uiDeepLinkProvider.get(), investingHubOutboundProvider.get());
  }

  public static InvestingHubNavUtil_Factory create(Provider<Fragment> fragmentProvider,
      Provider<UiDeepLink> uiDeepLinkProvider,
      Provider<InvestingHubOutbound> investingHubOutboundProvider) {
    return new InvestingHubNavUtil_Factory(fragmentProvider, uiDeepLinkProvider, investingHubOutboundProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers. The argument order
   * fragment, deep link, outbound must match the constructor.
   */
  public static InvestingHubNavUtil newInstance(Fragment fragment, UiDeepLink uiDeepLink,
      InvestingHubOutbound investingHubOutbound) {
    return new InvestingHubNavUtil(fragment, uiDeepLink, investingHubOutbound);
  }
}
