package com.fenletra.netbank.ui.payments.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.qrcodetransaction.QrCodeTransactionModel;

/**
 * Supplies the QR code transaction model, which is driven by the payments switch.
 */
public final class PaymentsModule_ProvideQrCodeTransactionModelFactory implements Factory<QrCodeTransactionModel> {
  private final Provider2<PaymentsSwitch> paymentsSwitchProvider;

  public PaymentsModule_ProvideQrCodeTransactionModelFactory(
      Provider2<PaymentsSwitch> paymentsSwitchProvider) {
    this.paymentsSwitchProvider = paymentsSwitchProvider;
  }

  @Override
  public QrCodeTransactionModel get() {
    return provideQrCodeTransactionModel(paymentsSwitchProvider.get());
  }

  public static PaymentsModule_ProvideQrCodeTransactionModelFactory create(
      Provider2<PaymentsSwitch> paymentsSwitchProvider) {
    return new PaymentsModule_ProvideQrCodeTransactionModelFactory(paymentsSwitchProvider);
  }

  public static QrCodeTransactionModel provideQrCodeTransactionModel(
      PaymentsSwitch paymentsSwitch) {
    // A null model from the module throws here.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.provideQrCodeTransactionModel(paymentsSwitch));
  }
}
