/*
 * Injects two fields of an InvestingHubMarketMoversFragment from two Providers captured at
 * construction. injectMembers calls get once on each provider per call, navUtil first, and hands
 * each value to a public static setter that assigns the field. The static setters can also be
 * called alone to set a single field without any provider.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InvestingHubMarketMoversFragment_MembersInjector implements MembersInjector<InvestingHubMarketMoversFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public InvestingHubMarketMoversFragment_MembersInjector(Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.navUtilProvider = navUtilProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * The arguments are forwarded by position to the constructor, so swapping them would still
   * compile only if the types matched; here they differ, so the order is enforced by the types.
   */
  public static MembersInjector<InvestingHubMarketMoversFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new InvestingHubMarketMoversFragment_MembersInjector(navUtilProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(InvestingHubMarketMoversFragment instance) {
    // A fresh get is made on every injectMembers call, so whether the fragment sees a shared or
    // new instance is decided by the provider, not by this class.
    injectNavUtil(instance, navUtilProvider.get());
    // If the first get throws, this line never runs, leaving navUtil set and
    // authenticationEnforcer unset.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectNavUtil(InvestingHubMarketMoversFragment instance,
      InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }

  public static void injectAuthenticationEnforcer(InvestingHubMarketMoversFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
