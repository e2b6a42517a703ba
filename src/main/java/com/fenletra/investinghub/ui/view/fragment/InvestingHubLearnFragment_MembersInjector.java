package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import inject.Provider2;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

public final class InvestingHubLearnFragment_MembersInjector implements MembersInjector<InvestingHubLearnFragment> {
  private final Provider2<InvestingHubNavUtil> navUtilProvider;

  public InvestingHubLearnFragment_MembersInjector(Provider2<InvestingHubNavUtil> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  /**
   * Static factory so callers can build the injector without naming the class constructor.
   */
  public static MembersInjector<InvestingHubLearnFragment> create(Provider2<InvestingHubNavUtil> navUtilProvider) {
    return new InvestingHubLearnFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(InvestingHubLearnFragment instance) {
    // A fresh get() runs on every injection, so each injected fragment receives whatever instance
    // the provider hands out at that moment.
    injectNavUtil(instance, navUtilProvider.get());
  }

  /**
   * Writes the field directly, so navUtil must not be private on the fragment.
   */
  public static void injectNavUtil(InvestingHubLearnFragment instance, InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }
}
