/*
 * Sets the two injected fields of PaymentsUnsuccessfulActivity. injectMembers pulls one value from
 * each stored provider, the presenter first and then the PaymentsInbound value. It writes them
 * straight into the activity's fields through the static helpers.
 */
package com.fenletra.netbank.ui.payments.unsuccessful;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;

public final class PaymentsUnsuccessfulActivity_MembersInjector implements MembersInjector<PaymentsUnsuccessfulActivity> {
  private final Provider<PaymentsUnsuccessfulPresenter> paymentsUnsuccessfulPresenterProvider;

  private final Provider<PaymentsInbound> paymentsInboundProvider;

  /**
   * Providers are stored as given and queried only inside injectMembers. Each injection therefore
   * gets fresh values unless a provider returns a shared instance.
   */
  public PaymentsUnsuccessfulActivity_MembersInjector(
      Provider<PaymentsUnsuccessfulPresenter> paymentsUnsuccessfulPresenterProvider,
      Provider<PaymentsInbound> paymentsInboundProvider) {
    this.paymentsUnsuccessfulPresenterProvider = paymentsUnsuccessfulPresenterProvider;
    this.paymentsInboundProvider = paymentsInboundProvider;
  }

  public static MembersInjector<PaymentsUnsuccessfulActivity> create(
      Provider<PaymentsUnsuccessfulPresenter> paymentsUnsuccessfulPresenterProvider,
      Provider<PaymentsInbound> paymentsInboundProvider) {
    return new PaymentsUnsuccessfulActivity_MembersInjector(paymentsUnsuccessfulPresenterProvider, paymentsInboundProvider);
  }

  @Override
  public void injectMembers(PaymentsUnsuccessfulActivity instance) {
    // Each provider is called once per injection. If the presenter provider throws,
    // paymentsInbound is left unset.
    injectPaymentsUnsuccessfulPresenter(instance, paymentsUnsuccessfulPresenterProvider.get());
    injectPaymentsInbound(instance, paymentsInboundProvider.get());
  }

  /**
   * Injects values from hilt.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulActivity.paymentsUnsuccessfulPresenter")
  public static void injectPaymentsUnsuccessfulPresenter(PaymentsUnsuccessfulActivity instance,
      PaymentsUnsuccessfulPresenter paymentsUnsuccessfulPresenter) {
    // This is a direct field assignment, so the activity field must be visible from this package.
    // The static form lets a component inject without holding a MembersInjector instance.
    instance.paymentsUnsuccessfulPresenter = paymentsUnsuccessfulPresenter;
  }

  /**
   * Injects values from hilt.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulActivity.paymentsInbound")
  public static void injectPaymentsInbound(PaymentsUnsuccessfulActivity instance,
      PaymentsInbound paymentsInbound) {
    instance.paymentsInbound = paymentsInbound;
  }
}
