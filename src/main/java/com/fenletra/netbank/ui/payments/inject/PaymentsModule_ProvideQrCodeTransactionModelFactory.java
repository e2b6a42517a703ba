/*
 * Supplies a QrCodeTransactionModel that depends on a PaymentsSwitch, built by
 * PaymentsModule.INSTANCE.provideQrCodeTransactionModel. get() resolves the switch and delegates.
 * The static method builds the model directly from a switch already in hand.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.qrcodetransaction.QrCodeTransactionModel;

public final class PaymentsModule_ProvideQrCodeTransactionModelFactory implements Factory<QrCodeTransactionModel> {
  /**
   * Held as a Provider, so the switch is read only when a QR code transaction model is requested.
   */
  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  public PaymentsModule_ProvideQrCodeTransactionModelFactory(
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    this.paymentsSwitchProvider = paymentsSwitchProvider;
  }

  @Override
  public QrCodeTransactionModel get() {
    // The switch is resolved again on each call, so each model gets the switch value current at
    // creation time.
    return provideQrCodeTransactionModel(paymentsSwitchProvider.get());
  }

  public static PaymentsModule_ProvideQrCodeTransactionModelFactory create(
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    return new PaymentsModule_ProvideQrCodeTransactionModelFactory(paymentsSwitchProvider);
  }

  public static QrCodeTransactionModel provideQrCodeTransactionModel(
      PaymentsSwitch paymentsSwitch) {
    // A null model from the module causes a NullPointerException here.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.provideQrCodeTransactionModel(paymentsSwitch));
  }
}
