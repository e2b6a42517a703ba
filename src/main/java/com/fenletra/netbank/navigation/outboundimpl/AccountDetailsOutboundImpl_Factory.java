package com.fenletra.netbank.navigation.outboundimpl;

import inject.Factory;
import inject.Provider2;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;
import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound;
import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound;
import com.fenletra.netbank.navigation.SurePayOnboardingNavigationInbound;
import com.fenletra.netbank.ui.essentialsuper.navigation.EssentialSuperInbound;

/**
 * Builds an AccountDetailsOutboundImpl from six navigation entry points, each held as a provider
 * so that nothing is resolved until get() is called.
 */
public final class AccountDetailsOutboundImpl_Factory implements Factory<AccountDetailsOutboundImpl> {
  private final Provider2<AdvancePayInbound> advancePayInboundProvider;

  private final Provider2<EssentialSuperInbound> essentialSuperInboundProvider;

  private final Provider2<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider;

  private final Provider2<AwardsHubInbound> awardsHubInboundProvider;

  private final Provider2<AddressBookInbound> addressBookInboundProvider;

  private final Provider2<HomeHubInLifeInbound> homeHubInLifeInboundProvider;

  public AccountDetailsOutboundImpl_Factory(
      Provider2<AdvancePayInbound> advancePayInboundProvider,
      Provider2<EssentialSuperInbound> essentialSuperInboundProvider,
      Provider2<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider,
      Provider2<AwardsHubInbound> awardsHubInboundProvider,
      Provider2<AddressBookInbound> addressBookInboundProvider,
      Provider2<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
    // The constructor only stores the providers and calls none of them, so creating the factory
    // never builds any dependency.
    this.advancePayInboundProvider = advancePayInboundProvider;
    this.essentialSuperInboundProvider = essentialSuperInboundProvider;
    this.surePayOnboardingNavigationInboundProvider = surePayOnboardingNavigationInboundProvider;
    this.awardsHubInboundProvider = awardsHubInboundProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
    this.homeHubInLifeInboundProvider = homeHubInLifeInboundProvider;
  }

  /**
   * Every call asks each provider afresh and returns a new instance; any reuse depends on what the
   * providers themselves return.
   */
  @Override
  public AccountDetailsOutboundImpl get() {
    // The arguments are in the same order as the constructor parameters, and newInstance expects
    // that order; adding a dependency means changing the fields, the constructor, create and
    // newInstance together.
    return newInstance(advancePayInboundProvider.get(), essentialSuperInboundProvider.get(), surePayOnboardingNavigationInboundProvider.get(), awardsHubInboundProvider.get(), addressBookInboundProvider.get(), homeHubInLifeInboundProvider.get());
  }

  public static AccountDetailsOutboundImpl_Factory create(
      Provider2<AdvancePayInbound> advancePayInboundProvider,
      Provider2<EssentialSuperInbound> essentialSuperInboundProvider,
      Provider2<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider,
      Provider2<AwardsHubInbound> awardsHubInboundProvider,
      Provider2<AddressBookInbound> addressBookInboundProvider,
      Provider2<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
    return new AccountDetailsOutboundImpl_Factory(advancePayInboundProvider, essentialSuperInboundProvider, surePayOnboardingNavigationInboundProvider, awardsHubInboundProvider, addressBookInboundProvider, homeHubInLifeInboundProvider);
  }

  /**
   * Lets a caller build the object directly from instances it already has, without going through
   * providers.
   */
  public static AccountDetailsOutboundImpl newInstance(
      AdvancePayInbound advancePayInbound, EssentialSuperInbound essentialSuperInbound,
      SurePayOnboardingNavigationInbound surePayOnboardingNavigationInbound,
      AwardsHubInbound awardsHubInbound, AddressBookInbound addressBookInbound,
      HomeHubInLifeInbound homeHubInLifeInbound) {
    return new AccountDetailsOutboundImpl(advancePayInbound, essentialSuperInbound, surePayOnboardingNavigationInbound, awardsHubInbound, addressBookInbound, homeHubInLifeInbound);
  }
}
