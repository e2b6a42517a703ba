/*
 * Assigns the activity's two injected fields from providers handed in at construction.
 * injectMembers calls one static setter per field, and each setter writes the activity's
 * package-private field directly, so those fields must stay non-private.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.legacypayidpayments.navigation.LegacyPayIdPaymentsOutbound;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdReceiptPresenter;

public final class PayIdPaymentReceiptActivity_MembersInjector implements MembersInjector<PayIdPaymentReceiptActivity> {
  /**
   * A provider is asked for a value on every injectMembers call, so each injected activity gets
   * whatever instance the binding supplies at that moment.
   */
  private final Provider<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider;

  private final Provider<PayIdReceiptPresenter> payIdReceiptPresenterProvider;

  public PayIdPaymentReceiptActivity_MembersInjector(
      Provider<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider,
      Provider<PayIdReceiptPresenter> payIdReceiptPresenterProvider) {
    this.payIdPaymentsOutboundProvider = payIdPaymentsOutboundProvider;
    this.payIdReceiptPresenterProvider = payIdReceiptPresenterProvider;
  }

  public static MembersInjector<PayIdPaymentReceiptActivity> create(
      Provider<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider,
      Provider<PayIdReceiptPresenter> payIdReceiptPresenterProvider) {
    return new PayIdPaymentReceiptActivity_MembersInjector(payIdPaymentsOutboundProvider, payIdReceiptPresenterProvider);
  }

  /**
   * The outbound navigator is assigned before the presenter; neither setter reads the other field.
   */
  @Override
  public void injectMembers(PayIdPaymentReceiptActivity instance) {
    injectPayIdPaymentsOutbound(instance, payIdPaymentsOutboundProvider.get());
    injectPayIdReceiptPresenter(instance, payIdReceiptPresenterProvider.get());
  }

  /**
   * The annotation records which field this setter fills, matching the field's fully qualified
   * name in the activity.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdPaymentReceiptActivity.payIdPaymentsOutbound")
  public static void injectPayIdPaymentsOutbound(PayIdPaymentReceiptActivity instance,
      LegacyPayIdPaymentsOutbound payIdPaymentsOutbound) {
    instance.payIdPaymentsOutbound = payIdPaymentsOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdPaymentReceiptActivity.payIdReceiptPresenter")
  public static void injectPayIdReceiptPresenter(PayIdPaymentReceiptActivity instance,
      PayIdReceiptPresenter payIdReceiptPresenter) {
    instance.payIdReceiptPresenter = payIdReceiptPresenter;
  }
}
