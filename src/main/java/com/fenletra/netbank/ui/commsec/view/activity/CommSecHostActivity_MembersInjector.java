/*
 * Copies two dependencies from providers into a CommSecHostActivity's fields. The constructor, or
 * the static create factory, stores one provider per field. injectMembers then asks each provider
 * for a value and hands it to the matching static setter, which writes the field directly. The
 * static setters can also be called on their own to set a single field without going through the
 * providers.
 */
package com.fenletra.netbank.ui.commsec.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag;
import com.fenletra.netbank.ui.commsec.view.navigation.InvestingDomesticAssetOverviewNav;

/**
 * Holds only the providers, never the fetched values, so each injectMembers call asks both
 * providers again.
 */
public final class CommSecHostActivity_MembersInjector implements MembersInjector<CommSecHostActivity> {
  private final Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider;

  private final Provider<InvestingDomesticAssetOverviewNav> investingDomesticAssetOverviewNavProvider;

  public CommSecHostActivity_MembersInjector(
      Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider,
      Provider<InvestingDomesticAssetOverviewNav> investingDomesticAssetOverviewNavProvider) {
    this.domesticAssetOverviewLumenUpliftFlagProvider = domesticAssetOverviewLumenUpliftFlagProvider;
    this.investingDomesticAssetOverviewNavProvider = investingDomesticAssetOverviewNavProvider;
  }

  public static MembersInjector<CommSecHostActivity> create(
      Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider,
      Provider<InvestingDomesticAssetOverviewNav> investingDomesticAssetOverviewNavProvider) {
    return new CommSecHostActivity_MembersInjector(domesticAssetOverviewLumenUpliftFlagProvider, investingDomesticAssetOverviewNavProvider);
  }

  @Override
  public void injectMembers(CommSecHostActivity instance) {
    // The flag field is written before the navigation field. Injecting the same activity twice
    // queries both providers twice and overwrites both fields.
    injectDomesticAssetOverviewLumenUpliftFlag(instance, domesticAssetOverviewLumenUpliftFlagProvider.get());
    injectInvestingDomesticAssetOverviewNav(instance, investingDomesticAssetOverviewNavProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. The annotation records the field's
   * fully qualified name for the injection tooling. A null argument is stored as given.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.activity.CommSecHostActivity.domesticAssetOverviewLumenUpliftFlag")
  public static void injectDomesticAssetOverviewLumenUpliftFlag(
      CommSecHostActivity instance,
      DomesticAssetOverviewLumenUpliftFlag domesticAssetOverviewLumenUpliftFlag) {
    instance.domesticAssetOverviewLumenUpliftFlag = domesticAssetOverviewLumenUpliftFlag;
  }

  /**
   * Works the same way as the flag setter and is independent of it, so either can be called alone
   * or in any order.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.activity.CommSecHostActivity.investingDomesticAssetOverviewNav")
  public static void injectInvestingDomesticAssetOverviewNav(
      CommSecHostActivity instance,
      InvestingDomesticAssetOverviewNav investingDomesticAssetOverviewNav) {
    instance.investingDomesticAssetOverviewNav = investingDomesticAssetOverviewNav;
  }
}
