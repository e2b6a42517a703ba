/*
 * Injects navUtil and authenticationEnforcer into an InvestingHubWatchlistFragment from two
 * Providers held since construction. injectMembers fetches from each provider once per call,
 * navUtil first, and hands each value to a public static setter that assigns the field. Because
 * the fields are written directly, neither can be private in the fragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InvestingHubWatchlistFragment_MembersInjector implements MembersInjector<InvestingHubWatchlistFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public InvestingHubWatchlistFragment_MembersInjector(Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.navUtilProvider = navUtilProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * The two providers have different types, so the compiler rejects a call that swaps them; create
   * adds nothing beyond the constructor.
   */
  public static MembersInjector<InvestingHubWatchlistFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new InvestingHubWatchlistFragment_MembersInjector(navUtilProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(InvestingHubWatchlistFragment instance) {
    // The two steps are separate statements, so a throwing navUtilProvider leaves
    // authenticationEnforcer untouched.
    injectNavUtil(instance, navUtilProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectNavUtil(InvestingHubWatchlistFragment instance,
      InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }

  /**
   * Assigns the value as given, without checks; a null from the provider would be stored as null.
   */
  public static void injectAuthenticationEnforcer(InvestingHubWatchlistFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
