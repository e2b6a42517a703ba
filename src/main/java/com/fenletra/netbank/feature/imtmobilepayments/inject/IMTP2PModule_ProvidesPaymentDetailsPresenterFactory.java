/*
 * Supplies PaymentDetailsPresenter instances by forwarding to
 * IMTP2PModule.providesPaymentDetailsPresenter. One factory object, made through create, keeps the
 * module and five dependency providers for its lifetime. Each get() asks every provider for a
 * value in the order the module method expects and hands them to the static helper, which invokes
 * the module method and rejects a null result. The presenter also needs the main-thread scheduler,
 * but it is not a provider here because the module fetches it itself.
 */
package com.fenletra.netbank.feature.imtmobilepayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PaymentDetailsPresenter;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;

public final class IMTP2PModule_ProvidesPaymentDetailsPresenterFactory implements Factory<PaymentDetailsPresenter> {
  private final IMTP2PModule module;

  private final Provider<CurrencyUtils> currencyUtilsProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<InternationalPaymentsModel> internationalPaymentsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public IMTP2PModule_ProvidesPaymentDetailsPresenterFactory(IMTP2PModule module,
      Provider<CurrencyUtils> currencyUtilsProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.currencyUtilsProvider = currencyUtilsProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.internationalPaymentsModelProvider = internationalPaymentsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public PaymentDetailsPresenter get() {
    // All five provider lookups run on every call, left to right, before the module method runs.
    // If any provider throws, no presenter is built and the exception propagates to the requester.
    return providesPaymentDetailsPresenter(module, currencyUtilsProvider.get(), helixServiceExceptionHandlerProvider.get(), internationalPaymentsModelProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  /**
   * Entry point used to build the factory; it does no validation, so the providers passed in are
   * stored as given.
   */
  public static IMTP2PModule_ProvidesPaymentDetailsPresenterFactory create(IMTP2PModule module,
      Provider<CurrencyUtils> currencyUtilsProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new IMTP2PModule_ProvidesPaymentDetailsPresenterFactory(module, currencyUtilsProvider, helixServiceExceptionHandlerProvider, internationalPaymentsModelProvider, analyticsProvider, switchbladeManagerProvider);
  }

  /**
   * Parameter order here mirrors the module method rather than the presenter constructor, so the
   * scheduler never appears. checkNotNullFromProvides turns a null from the module into a
   * NullPointerException.
   */
  public static PaymentDetailsPresenter providesPaymentDetailsPresenter(IMTP2PModule instance,
      CurrencyUtils currencyUtils, HelixServiceExceptionHandler helixServiceExceptionHandler,
      InternationalPaymentsModel internationalPaymentsModel, Analytics analytics,
      SwitchbladeManager switchbladeManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentDetailsPresenter(currencyUtils, helixServiceExceptionHandler, internationalPaymentsModel, analytics, switchbladeManager));
  }
}
