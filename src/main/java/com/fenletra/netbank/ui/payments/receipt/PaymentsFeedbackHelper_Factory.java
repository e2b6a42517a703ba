package com.fenletra.netbank.ui.payments.receipt;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.storage.DataStorage;

/**
 * Each get() resolves both providers and builds a new PaymentsFeedbackHelper.
 */
public final class PaymentsFeedbackHelper_Factory implements d_2<PaymentsFeedbackHelper> {
  private final h_2<DataStorage> appPreferencesProvider;

  private final h_2<PaymentsSwitch> paymentsSwitchProvider;

  public PaymentsFeedbackHelper_Factory(h_2<DataStorage> appPreferencesProvider,
      h_2<PaymentsSwitch> paymentsSwitchProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
  }

  @Override
  public PaymentsFeedbackHelper get() {
    // Storage comes first, then the switch, matching the constructor order.
    return newInstance(appPreferencesProvider.get(), paymentsSwitchProvider.get());
  }

  public static PaymentsFeedbackHelper_Factory create(
      h_2<DataStorage> appPreferencesProvider,
      h_2<PaymentsSwitch> paymentsSwitchProvider) {
    return new PaymentsFeedbackHelper_Factory(appPreferencesProvider, paymentsSwitchProvider);
  }

  public static PaymentsFeedbackHelper newInstance(DataStorage appPreferences,
      PaymentsSwitch paymentsSwitch) {
    return new PaymentsFeedbackHelper(appPreferences, paymentsSwitch);
  }
}
