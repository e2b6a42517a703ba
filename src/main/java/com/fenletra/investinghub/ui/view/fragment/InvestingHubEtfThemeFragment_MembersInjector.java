/*
 * Dagger members injector that fills two fields of InvestingHubEtfThemeFragment, the nav helper
 * and then the authentication enforcer, from providers held since construction. injectMembers asks
 * each provider on every call. The static setters let a caller assign one field directly without
 * going through the providers.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InvestingHubEtfThemeFragment_MembersInjector implements MembersInjector<InvestingHubEtfThemeFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public InvestingHubEtfThemeFragment_MembersInjector(
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.navUtilProvider = navUtilProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector as a
   * MembersInjector.
   */
  public static MembersInjector<InvestingHubEtfThemeFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new InvestingHubEtfThemeFragment_MembersInjector(navUtilProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(InvestingHubEtfThemeFragment instance) {
    // Each get call yields whatever the binding supplies, shared or new according to its scope,
    // and is repeated on every injection.
    injectNavUtil(instance, navUtilProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectNavUtil(InvestingHubEtfThemeFragment instance,
      InvestingHubNavUtil navUtil) {
    // A plain field write, so the fragment's field must not be private.
    instance.navUtil = navUtil;
  }

  public static void injectAuthenticationEnforcer(InvestingHubEtfThemeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
