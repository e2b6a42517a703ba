/*
 * Builds CardSettingsOutboundImpl from six navigation dependencies: DashboardNav, CardsNav,
 * StepUpNav, AddressChangeNav, RecurringPaymentsNav and TokenManagementInbound. The factory stores
 * one provider per dependency when made through create or its constructor and resolves none of
 * them then. Each get call queries all six in that order and passes the results to newInstance.
 * newInstance is the single place where the CardSettingsOutboundImpl constructor is invoked, so a
 * new object comes back every time.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AddressChangeNav;
import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav;
import com.fenletra.paymentcredentialmanagement.ui.navigation.TokenManagementInbound;

public final class CardSettingsOutboundImpl_Factory implements Factory<CardSettingsOutboundImpl> {
  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<CardsNav> cardsNavProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  private final Provider<AddressChangeNav> addressChangeNavProvider;

  private final Provider<RecurringPaymentsNav> recurringPaymentsNavProvider;

  private final Provider<TokenManagementInbound> tokenManagementInboundProvider;

  public CardSettingsOutboundImpl_Factory(Provider<DashboardNav> dashboardNavProvider,
      Provider<CardsNav> cardsNavProvider, Provider<StepUpNav> stepUpNavProvider,
      Provider<AddressChangeNav> addressChangeNavProvider,
      Provider<RecurringPaymentsNav> recurringPaymentsNavProvider,
      Provider<TokenManagementInbound> tokenManagementInboundProvider) {
    // Assignment only; a provider that would fail is not noticed until get runs.
    this.dashboardNavProvider = dashboardNavProvider;
    this.cardsNavProvider = cardsNavProvider;
    this.stepUpNavProvider = stepUpNavProvider;
    this.addressChangeNavProvider = addressChangeNavProvider;
    this.recurringPaymentsNavProvider = recurringPaymentsNavProvider;
    this.tokenManagementInboundProvider = tokenManagementInboundProvider;
  }

  @Override
  public CardSettingsOutboundImpl get() {
    // Six provider lookups, evaluated left to right, feed one new CardSettingsOutboundImpl. If any
    // lookup throws, nothing is constructed.
    return newInstance(dashboardNavProvider.get(), cardsNavProvider.get(), stepUpNavProvider.get(), addressChangeNavProvider.get(), recurringPaymentsNavProvider.get(), tokenManagementInboundProvider.get());
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and simply delegates to it.
   */
  public static CardSettingsOutboundImpl_Factory create(
      Provider<DashboardNav> dashboardNavProvider, Provider<CardsNav> cardsNavProvider,
      Provider<StepUpNav> stepUpNavProvider,
      Provider<AddressChangeNav> addressChangeNavProvider,
      Provider<RecurringPaymentsNav> recurringPaymentsNavProvider,
      Provider<TokenManagementInbound> tokenManagementInboundProvider) {
    return new CardSettingsOutboundImpl_Factory(dashboardNavProvider, cardsNavProvider, stepUpNavProvider, addressChangeNavProvider, recurringPaymentsNavProvider, tokenManagementInboundProvider);
  }

  /**
   * Changing the CardSettingsOutboundImpl constructor signature requires matching edits to this
   * method, the fields, the constructor, create and get.
   */
  public static CardSettingsOutboundImpl newInstance(DashboardNav dashboardNav,
      CardsNav cardsNav, StepUpNav stepUpNav, AddressChangeNav addressChangeNav,
      RecurringPaymentsNav recurringPaymentsNav,
      TokenManagementInbound tokenManagementInbound) {
    return new CardSettingsOutboundImpl(dashboardNav, cardsNav, stepUpNav, addressChangeNav, recurringPaymentsNav, tokenManagementInbound);
  }
}
