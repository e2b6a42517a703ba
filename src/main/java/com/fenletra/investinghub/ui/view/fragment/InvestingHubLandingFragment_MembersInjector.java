/*
 * Dagger members injector for InvestingHubLandingFragment with a single dependency, the nav
 * helper. injectMembers reads it from the stored provider and assigns it through the static
 * setter.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

public final class InvestingHubLandingFragment_MembersInjector implements MembersInjector<InvestingHubLandingFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  public InvestingHubLandingFragment_MembersInjector(
      Provider<InvestingHubNavUtil> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<InvestingHubLandingFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider) {
    return new InvestingHubLandingFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(InvestingHubLandingFragment instance) {
    // Fetches from the provider on every call rather than caching the value here.
    injectNavUtil(instance, navUtilProvider.get());
  }

  public static void injectNavUtil(InvestingHubLandingFragment instance,
      InvestingHubNavUtil navUtil) {
    // A direct field write, so the fragment's navUtil must not be private.
    instance.navUtil = navUtil;
  }
}
