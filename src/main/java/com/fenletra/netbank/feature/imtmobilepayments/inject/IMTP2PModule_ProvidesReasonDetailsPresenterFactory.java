/*
 * Supplies ReasonDetailsPresenter instances by forwarding to
 * IMTP2PModule.providesReasonDetailsPresenter. The factory, built via create, keeps the module
 * plus providers for the payments model and the service exception handler. Each get() resolves
 * both and passes them to the static helper, which calls the module and throws if it gets null
 * back. The main-thread scheduler the presenter receives is added inside the module method.
 */
package com.fenletra.netbank.feature.imtmobilepayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsPresenter;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;

public final class IMTP2PModule_ProvidesReasonDetailsPresenterFactory implements Factory<ReasonDetailsPresenter> {
  private final IMTP2PModule module;

  private final Provider<InternationalPaymentsModel> internationalPaymentsModelProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  public IMTP2PModule_ProvidesReasonDetailsPresenterFactory(IMTP2PModule module,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider) {
    this.module = module;
    this.internationalPaymentsModelProvider = internationalPaymentsModelProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
  }

  @Override
  public ReasonDetailsPresenter get() {
    // The model is resolved before the exception handler. Because the module builds a new
    // presenter each time, repeated calls never return the same object.
    return providesReasonDetailsPresenter(module, internationalPaymentsModelProvider.get(), helixServiceExceptionHandlerProvider.get());
  }

  public static IMTP2PModule_ProvidesReasonDetailsPresenterFactory create(IMTP2PModule module,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider) {
    return new IMTP2PModule_ProvidesReasonDetailsPresenterFactory(module, internationalPaymentsModelProvider, helixServiceExceptionHandlerProvider);
  }

  public static ReasonDetailsPresenter providesReasonDetailsPresenter(IMTP2PModule instance,
      InternationalPaymentsModel internationalPaymentsModel,
      HelixServiceExceptionHandler helixServiceExceptionHandler) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // before the value reaches whoever injected it.
    return Preconditions.checkNotNullFromProvides(instance.providesReasonDetailsPresenter(internationalPaymentsModel, helixServiceExceptionHandler));
  }
}
