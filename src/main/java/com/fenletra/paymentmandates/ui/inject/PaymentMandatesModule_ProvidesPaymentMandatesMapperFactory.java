/*
 * Supplies a PaymentMandatesMapper that depends on two other bindings, a FrequencyFormatter and a
 * StatusFormatter, each arriving through its own provider. get resolves the frequency formatter
 * and then the status formatter, and passes both to the module's INSTANCE method. The static
 * helper throws if that method returns null.
 */
package com.fenletra.paymentmandates.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentmandates.business.utils.FrequencyFormatter;
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper;
import com.fenletra.paymentmandates.business.utils.StatusFormatter;

public final class PaymentMandatesModule_ProvidesPaymentMandatesMapperFactory implements Factory<PaymentMandatesMapper> {
  private final Provider<FrequencyFormatter> frequencyFormatterProvider;

  private final Provider<StatusFormatter> statusFormatterProvider;

  public PaymentMandatesModule_ProvidesPaymentMandatesMapperFactory(
      Provider<FrequencyFormatter> frequencyFormatterProvider,
      Provider<StatusFormatter> statusFormatterProvider) {
    this.frequencyFormatterProvider = frequencyFormatterProvider;
    this.statusFormatterProvider = statusFormatterProvider;
  }

  @Override
  public PaymentMandatesMapper get() {
    // Both formatters are fetched, and the module method is called again, on every get.
    return providesPaymentMandatesMapper(frequencyFormatterProvider.get(), statusFormatterProvider.get());
  }

  public static PaymentMandatesModule_ProvidesPaymentMandatesMapperFactory create(
      Provider<FrequencyFormatter> frequencyFormatterProvider,
      Provider<StatusFormatter> statusFormatterProvider) {
    return new PaymentMandatesModule_ProvidesPaymentMandatesMapperFactory(frequencyFormatterProvider, statusFormatterProvider);
  }

  public static PaymentMandatesMapper providesPaymentMandatesMapper(
      FrequencyFormatter frequencyFormatter, StatusFormatter statusFormatter) {
    // A null return becomes an exception here, so injected mappers are never null.
    return Preconditions.checkNotNullFromProvides(PaymentMandatesModule.INSTANCE.providesPaymentMandatesMapper(frequencyFormatter, statusFormatter));
  }
}
