/*
 * Creates PaymentsFeedbackHelper instances from a DataStorage provider and a PaymentsSwitch
 * provider. Each get resolves both providers and passes the values to the constructor through
 * newInstance.
 */
package com.fenletra.netbank.ui.payments.receipt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.storage.DataStorage;

public final class PaymentsFeedbackHelper_Factory implements Factory<PaymentsFeedbackHelper> {
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  public PaymentsFeedbackHelper_Factory(Provider<DataStorage> appPreferencesProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
  }

  @Override
  public PaymentsFeedbackHelper get() {
    // Both providers are read on every call and nothing is cached here, so any sharing of helpers
    // comes only from how the binding is scoped.
    return newInstance(appPreferencesProvider.get(), paymentsSwitchProvider.get());
  }

  public static PaymentsFeedbackHelper_Factory create(
      Provider<DataStorage> appPreferencesProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    return new PaymentsFeedbackHelper_Factory(appPreferencesProvider, paymentsSwitchProvider);
  }

  public static PaymentsFeedbackHelper newInstance(DataStorage appPreferences,
      PaymentsSwitch paymentsSwitch) {
    return new PaymentsFeedbackHelper(appPreferences, paymentsSwitch);
  }
}
