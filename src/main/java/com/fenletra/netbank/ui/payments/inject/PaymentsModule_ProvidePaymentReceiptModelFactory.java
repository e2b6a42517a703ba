/*
 * Supplies a PaymentReceiptModel built from a UiTargetedContentModel by
 * PaymentsModule.INSTANCE.providePaymentReceiptModel. get() resolves the targeted-content model
 * and delegates. The static method serves callers that already hold one.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptModel;

public final class PaymentsModule_ProvidePaymentReceiptModelFactory implements Factory<PaymentReceiptModel> {
  /**
   * Stored as a Provider, so the targeted-content model is not looked up until a receipt model is
   * requested.
   */
  private final Provider<UiTargetedContentModel> targetedContentModelProvider;

  public PaymentsModule_ProvidePaymentReceiptModelFactory(
      Provider<UiTargetedContentModel> targetedContentModelProvider) {
    this.targetedContentModelProvider = targetedContentModelProvider;
  }

  @Override
  public PaymentReceiptModel get() {
    // The targeted-content model is resolved again on every call before the module method runs.
    return providePaymentReceiptModel(targetedContentModelProvider.get());
  }

  public static PaymentsModule_ProvidePaymentReceiptModelFactory create(
      Provider<UiTargetedContentModel> targetedContentModelProvider) {
    return new PaymentsModule_ProvidePaymentReceiptModelFactory(targetedContentModelProvider);
  }

  public static PaymentReceiptModel providePaymentReceiptModel(
      UiTargetedContentModel targetedContentModel) {
    // If the module returns null, NullPointerException is thrown here instead of handing a null
    // receipt model on.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaymentReceiptModel(targetedContentModel));
  }
}
