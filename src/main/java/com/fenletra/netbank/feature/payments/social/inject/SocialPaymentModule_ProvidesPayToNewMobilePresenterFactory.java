/*
 * Factory behind the PayToNewMobilePresenter binding: it stores five dependency providers and
 * builds the presenter through SocialPaymentModule.providesPayToNewMobilePresenter on each get().
 * The module method takes five graph inputs but passes six constructor arguments, because it adds
 * the main-thread scheduler itself. That is why no scheduler provider appears here. A static
 * helper repeats the call with already-resolved values and wraps it in a null check.
 */
package com.fenletra.netbank.feature.payments.social.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.feature.payments.social.presenter.PayToNewMobilePresenter;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.ui.legacypayidpayments.payments.PayIdPaymentsModel;
import com.fenletra.netbank.utils.AuthTools;

public final class SocialPaymentModule_ProvidesPayToNewMobilePresenterFactory implements Factory<PayToNewMobilePresenter> {
  /**
   * Only five providers exist because the scheduler never enters the graph. Adding a scheduler
   * parameter to the module method would add a sixth provider and change both constructor
   * signatures below.
   */
  private final Provider<InternationalPaymentsModel> internationalPaymentsModelProvider;

  private final Provider<PayIdPaymentsModel> payIdModelLegacyProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<PayIdModel> payIdModelProvider;

  public SocialPaymentModule_ProvidesPayToNewMobilePresenterFactory(
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<PayIdPaymentsModel> payIdModelLegacyProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<PayIdModel> payIdModelProvider) {
    this.internationalPaymentsModelProvider = internationalPaymentsModelProvider;
    this.payIdModelLegacyProvider = payIdModelLegacyProvider;
    this.authToolsProvider = authToolsProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.payIdModelProvider = payIdModelProvider;
  }

  @Override
  public PayToNewMobilePresenter get() {
    // Each get() resolves every provider and calls the module method again, which also requests
    // AndroidSchedulers.mainThread() anew. Providers are passed positionally in the module
    // method's parameter order: international model, legacy PayID model, auth tools, exception
    // handler, PayID model.
    return providesPayToNewMobilePresenter(internationalPaymentsModelProvider.get(), payIdModelLegacyProvider.get(), authToolsProvider.get(), helixServiceExceptionHandlerProvider.get(), payIdModelProvider.get());
  }

  public static SocialPaymentModule_ProvidesPayToNewMobilePresenterFactory create(
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<PayIdPaymentsModel> payIdModelLegacyProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<PayIdModel> payIdModelProvider) {
    return new SocialPaymentModule_ProvidesPayToNewMobilePresenterFactory(internationalPaymentsModelProvider, payIdModelLegacyProvider, authToolsProvider, helixServiceExceptionHandlerProvider, payIdModelProvider);
  }

  public static PayToNewMobilePresenter providesPayToNewMobilePresenter(
      InternationalPaymentsModel internationalPaymentsModel,
      PayIdPaymentsModel payIdModelLegacy, AuthTools authTools,
      HelixServiceExceptionHandler helixServiceExceptionHandler, PayIdModel payIdModel) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of handing
    // null to the injection site.
    return Preconditions.checkNotNullFromProvides(SocialPaymentModule.providesPayToNewMobilePresenter(internationalPaymentsModel, payIdModelLegacy, authTools, helixServiceExceptionHandler, payIdModel));
  }
}
