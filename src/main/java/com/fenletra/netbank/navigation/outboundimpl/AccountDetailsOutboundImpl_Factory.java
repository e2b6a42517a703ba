/*
 * Builds AccountDetailsOutboundImpl objects from six dependencies, each supplied through a
 * dagger.internal.Provider. Calling create or the constructor only stores the six providers and
 * resolves none of them. Each later call to get asks every provider for its value and passes the
 * six values, in a fixed order, to newInstance. newInstance calls the AccountDetailsOutboundImpl
 * constructor and can also be called directly when the dependencies are already resolved.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;
import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound;
import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound;
import com.fenletra.netbank.navigation.SurePayOnboardingNavigationInbound;
import com.fenletra.netbank.ui.essentialsuper.navigation.EssentialSuperInbound;

public final class AccountDetailsOutboundImpl_Factory implements Factory<AccountDetailsOutboundImpl> {
  /**
   * The six provider fields are final, are set once by the constructor and are read only in get.
   */
  private final Provider<AdvancePayInbound> advancePayInboundProvider;

  private final Provider<EssentialSuperInbound> essentialSuperInboundProvider;

  private final Provider<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider;

  private final Provider<AwardsHubInbound> awardsHubInboundProvider;

  private final Provider<AddressBookInbound> addressBookInboundProvider;

  private final Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider;

  public AccountDetailsOutboundImpl_Factory(
      Provider<AdvancePayInbound> advancePayInboundProvider,
      Provider<EssentialSuperInbound> essentialSuperInboundProvider,
      Provider<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider,
      Provider<AwardsHubInbound> awardsHubInboundProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
    this.advancePayInboundProvider = advancePayInboundProvider;
    this.essentialSuperInboundProvider = essentialSuperInboundProvider;
    this.surePayOnboardingNavigationInboundProvider = surePayOnboardingNavigationInboundProvider;
    this.awardsHubInboundProvider = awardsHubInboundProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
    this.homeHubInLifeInboundProvider = homeHubInLifeInboundProvider;
  }

  @Override
  public AccountDetailsOutboundImpl get() {
    // Providers are resolved at each get call, not when the factory is built, so a provider that
    // cannot supply a value fails only when an instance is requested. Every call builds a new
    // AccountDetailsOutboundImpl through newInstance. If any provider throws, no instance is made.
    return newInstance(advancePayInboundProvider.get(), essentialSuperInboundProvider.get(), surePayOnboardingNavigationInboundProvider.get(), awardsHubInboundProvider.get(), addressBookInboundProvider.get(), homeHubInLifeInboundProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its parameter order must match the constructor's so each
   * provider lands in the right field.
   */
  public static AccountDetailsOutboundImpl_Factory create(
      Provider<AdvancePayInbound> advancePayInboundProvider,
      Provider<EssentialSuperInbound> essentialSuperInboundProvider,
      Provider<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider,
      Provider<AwardsHubInbound> awardsHubInboundProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
    return new AccountDetailsOutboundImpl_Factory(advancePayInboundProvider, essentialSuperInboundProvider, surePayOnboardingNavigationInboundProvider, awardsHubInboundProvider, addressBookInboundProvider, homeHubInLifeInboundProvider);
  }

  /**
   * Argument order mirrors the AccountDetailsOutboundImpl constructor. Adding or reordering a
   * constructor parameter needs the same change here, in get, in create and in the fields.
   */
  public static AccountDetailsOutboundImpl newInstance(
      AdvancePayInbound advancePayInbound, EssentialSuperInbound essentialSuperInbound,
      SurePayOnboardingNavigationInbound surePayOnboardingNavigationInbound,
      AwardsHubInbound awardsHubInbound, AddressBookInbound addressBookInbound,
      HomeHubInLifeInbound homeHubInLifeInbound) {
    return new AccountDetailsOutboundImpl(advancePayInbound, essentialSuperInbound, surePayOnboardingNavigationInbound, awardsHubInbound, addressBookInbound, homeHubInLifeInbound);
  }
}
