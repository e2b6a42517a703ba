/*
 * Fills the navUtil field of an InvestingHubLearnFragment from a Provider kept since construction.
 * Each injectMembers call asks that provider for a value and passes it to the static
 * injectNavUtil, which assigns the field directly.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

public final class InvestingHubLearnFragment_MembersInjector implements MembersInjector<InvestingHubLearnFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  public InvestingHubLearnFragment_MembersInjector(Provider<InvestingHubNavUtil> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  /**
   * Static factory with the same single argument as the constructor; it adds no checks, so a null
   * provider fails only later, when injectMembers calls get.
   */
  public static MembersInjector<InvestingHubLearnFragment> create(Provider<InvestingHubNavUtil> navUtilProvider) {
    return new InvestingHubLearnFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(InvestingHubLearnFragment instance) {
    injectNavUtil(instance, navUtilProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment means that
   * field cannot be private in the fragment.
   */
  @InjectedFieldSignature("com.fenletra.investinghub.ui.view.fragment.InvestingHubLearnFragment.navUtil")
  public static void injectNavUtil(InvestingHubLearnFragment instance, InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }
}
