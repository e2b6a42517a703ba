/*
 * Supplies PaymentsOutboundImpl objects, which depend on eleven navigation collaborators. Seven
 * are netbank Nav types (dashboard, step-up, payment limits, transfer, social payments, cardless
 * cash, login), and four are Inbound types from other packages (QR code transactions, intelligent
 * friction payments, address book, overseas payments). The factory stores one provider per
 * collaborator. get() resolves all of them in a fixed order and passes the results to newInstance,
 * which calls the PaymentsOutboundImpl constructor. create() and the public constructor accept the
 * same eleven providers in the same order.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsInbound;
import com.fenletra.netbank.navigation.CardlessCashNav;
import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.PaymentLimitsNav;
import com.fenletra.netbank.navigation.PaymentsSocialNav;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.navigation.TransferNav;
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsInbound;
import com.fenletra.qrcardless.ui.api.nav.QrCodeTransactionsInbound;

public final class PaymentsOutboundImpl_Factory implements Factory<PaymentsOutboundImpl> {
  /**
   * The first seven fields hold providers for netbank navigation types. None is resolved until
   * get() runs, so building the factory creates no Nav object.
   */
  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  private final Provider<PaymentLimitsNav> paymentLimitsNavProvider;

  private final Provider<TransferNav> transferNavProvider;

  private final Provider<PaymentsSocialNav> paymentsSocialNavProvider;

  private final Provider<CardlessCashNav> cardlessCashNavProvider;

  private final Provider<LoginNav> loginNavProvider;

  /**
   * The remaining four providers supply Inbound types imported from the qrcardless,
   * intelligentfrictionpayments, addressbook and overseaspayments packages.
   */
  private final Provider<QrCodeTransactionsInbound> qrCodeTransactionsInboundProvider;

  private final Provider<IntelligentFrictionPaymentsInbound> intelligentFrictionPaymentsInboundProvider;

  private final Provider<AddressBookInbound> addressBookInboundProvider;

  private final Provider<OverseasPaymentsInbound> overseasPaymentsInboundProvider;

  /**
   * Providers are stored as given, with no null checks; a null one fails only when get() calls it.
   * The parameter order matches create() and newInstance.
   */
  public PaymentsOutboundImpl_Factory(Provider<DashboardNav> dashboardNavProvider,
      Provider<StepUpNav> stepUpNavProvider,
      Provider<PaymentLimitsNav> paymentLimitsNavProvider,
      Provider<TransferNav> transferNavProvider,
      Provider<PaymentsSocialNav> paymentsSocialNavProvider,
      Provider<CardlessCashNav> cardlessCashNavProvider, Provider<LoginNav> loginNavProvider,
      Provider<QrCodeTransactionsInbound> qrCodeTransactionsInboundProvider,
      Provider<IntelligentFrictionPaymentsInbound> intelligentFrictionPaymentsInboundProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<OverseasPaymentsInbound> overseasPaymentsInboundProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
    this.stepUpNavProvider = stepUpNavProvider;
    this.paymentLimitsNavProvider = paymentLimitsNavProvider;
    this.transferNavProvider = transferNavProvider;
    this.paymentsSocialNavProvider = paymentsSocialNavProvider;
    this.cardlessCashNavProvider = cardlessCashNavProvider;
    this.loginNavProvider = loginNavProvider;
    this.qrCodeTransactionsInboundProvider = qrCodeTransactionsInboundProvider;
    this.intelligentFrictionPaymentsInboundProvider = intelligentFrictionPaymentsInboundProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
    this.overseasPaymentsInboundProvider = overseasPaymentsInboundProvider;
  }

  @Override
  public PaymentsOutboundImpl get() {
    // Every provider's get() is called on each invocation, left to right from dashboard to
    // overseas payments, and a new PaymentsOutboundImpl is returned. If any provider throws, the
    // later providers are not queried and no instance is built.
    return newInstance(dashboardNavProvider.get(), stepUpNavProvider.get(),
        paymentLimitsNavProvider.get(), transferNavProvider.get(), paymentsSocialNavProvider.get(),
        cardlessCashNavProvider.get(), loginNavProvider.get(), qrCodeTransactionsInboundProvider.get(), intelligentFrictionPaymentsInboundProvider.get(), addressBookInboundProvider.get(), overseasPaymentsInboundProvider.get());
  }

  public static PaymentsOutboundImpl_Factory create(Provider<DashboardNav> dashboardNavProvider,
      Provider<StepUpNav> stepUpNavProvider,
      Provider<PaymentLimitsNav> paymentLimitsNavProvider,
      Provider<TransferNav> transferNavProvider,
      Provider<PaymentsSocialNav> paymentsSocialNavProvider,
      Provider<CardlessCashNav> cardlessCashNavProvider, Provider<LoginNav> loginNavProvider,
      Provider<QrCodeTransactionsInbound> qrCodeTransactionsInboundProvider,
      Provider<IntelligentFrictionPaymentsInbound> intelligentFrictionPaymentsInboundProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<OverseasPaymentsInbound> overseasPaymentsInboundProvider) {
    // Static entry point equivalent to the constructor, taking the same eleven providers in the
    // same order.
    return new PaymentsOutboundImpl_Factory(dashboardNavProvider, stepUpNavProvider, paymentLimitsNavProvider, transferNavProvider, paymentsSocialNavProvider, cardlessCashNavProvider, loginNavProvider, qrCodeTransactionsInboundProvider, intelligentFrictionPaymentsInboundProvider, addressBookInboundProvider, overseasPaymentsInboundProvider);
  }

  public static PaymentsOutboundImpl newInstance(DashboardNav dashboardNav, StepUpNav stepUpNav,
      PaymentLimitsNav paymentLimitsNav, TransferNav transferNav,
      PaymentsSocialNav paymentsSocialNav, CardlessCashNav cardlessCashNav, LoginNav loginNav,
      QrCodeTransactionsInbound qrCodeTransactionsInbound,
      IntelligentFrictionPaymentsInbound intelligentFrictionPaymentsInbound,
      AddressBookInbound addressBookInbound, OverseasPaymentsInbound overseasPaymentsInbound) {
    // Usable directly by callers that already hold resolved dependencies. It skips the providers
    // entirely and forwards the eleven values to the constructor in declaration order.
    return new PaymentsOutboundImpl(dashboardNav, stepUpNav, paymentLimitsNav, transferNav, paymentsSocialNav, cardlessCashNav, loginNav, qrCodeTransactionsInbound, intelligentFrictionPaymentsInbound, addressBookInbound, overseasPaymentsInbound);
  }
}
