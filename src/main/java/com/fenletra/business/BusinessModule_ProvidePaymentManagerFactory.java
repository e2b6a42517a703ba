/*
 * Supplies a PaymentManager by implementing Dagger's Factory interface. A BusinessModule and four
 * Providers are stored once. Each get() takes a PayIdPaymentsService, a DpRetrofitResultHandler,
 * an IMTMobileFxRateService and a PaymentsUnsuccessfulService, in that order, and passes them to
 * the module's providePaymentManager. A null result is rejected with a NullPointerException.
 * Nothing is cached, so every get() queries all four Providers again and calls the module again.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.data.services.payments.PayIdPaymentsService;
import com.fenletra.netbank.data.services.payments.PaymentsUnsuccessfulService;

public final class BusinessModule_ProvidePaymentManagerFactory implements Factory<PaymentManager> {
  private final BusinessModule module;

  /**
   * Despite its name this field supplies a PayIdPaymentsService; its value becomes the
   * payIdPaymentsService argument of the module method.
   */
  private final Provider<PayIdPaymentsService> registrationServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<IMTMobileFxRateService> imtMobileFxRateServiceProvider;

  private final Provider<PaymentsUnsuccessfulService> paymentsUnsuccessfulServiceProvider;

  /**
   * Only stores references; no Provider is queried and nothing is null-checked until get() runs.
   */
  public BusinessModule_ProvidePaymentManagerFactory(
      BusinessModule module,
      Provider<PayIdPaymentsService> registrationServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<IMTMobileFxRateService> imtMobileFxRateServiceProvider,
      Provider<PaymentsUnsuccessfulService> paymentsUnsuccessfulServiceProvider) {
    this.module = module;
    this.registrationServiceProvider = registrationServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.imtMobileFxRateServiceProvider = imtMobileFxRateServiceProvider;
    this.paymentsUnsuccessfulServiceProvider = paymentsUnsuccessfulServiceProvider;
  }

  @Override
  public PaymentManager get() {
    // Arguments are evaluated left to right, so a failure in one Provider leaves the Providers
    // after it unqueried and the module untouched.
    return providePaymentManager(
        module,
        registrationServiceProvider.get(),
        dpRetrofitResultHandlerProvider.get(),
        imtMobileFxRateServiceProvider.get(),
        paymentsUnsuccessfulServiceProvider.get());
  }

  /**
   * Forwards its five arguments unchanged to the constructor, in the same order.
   */
  public static BusinessModule_ProvidePaymentManagerFactory create(
      BusinessModule module,
      Provider<PayIdPaymentsService> registrationServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<IMTMobileFxRateService> imtMobileFxRateServiceProvider,
      Provider<PaymentsUnsuccessfulService> paymentsUnsuccessfulServiceProvider) {
    return new BusinessModule_ProvidePaymentManagerFactory(
        module,
        registrationServiceProvider,
        dpRetrofitResultHandlerProvider,
        imtMobileFxRateServiceProvider,
        paymentsUnsuccessfulServiceProvider);
  }

  /**
   * Usable with ready-made values when no Providers are at hand; the parameter order here is the
   * order passed to the module.
   */
  public static PaymentManager providePaymentManager(
      BusinessModule instance,
      PayIdPaymentsService payIdPaymentsService,
      DpRetrofitResultHandler dpRetrofitResultHandler,
      IMTMobileFxRateService imtMobileFxRateService,
      PaymentsUnsuccessfulService paymentsUnsuccessfulService) {
    // Preconditions.checkNotNull returns the module's result as is, or throws NullPointerException
    // if it is null.
    return Preconditions.checkNotNull(
        instance.providePaymentManager(
            payIdPaymentsService,
            dpRetrofitResultHandler,
            imtMobileFxRateService,
            paymentsUnsuccessfulService));
  }
}
