/*
 * Builds PaymentMandatesPresenter from a UiAuthTools and a PaymentMandatesModel. get() resolves
 * both providers at call time and passes the results to newInstance, which calls the constructor.
 * create() only wraps the two providers.
 */
package com.fenletra.paymentmandates.ui.common.base;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;

public final class PaymentMandatesPresenter_Factory implements Factory<PaymentMandatesPresenter> {
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<PaymentMandatesModel> paymentMandatesModelProvider;

  public PaymentMandatesPresenter_Factory(Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<PaymentMandatesModel> paymentMandatesModelProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.paymentMandatesModelProvider = paymentMandatesModelProvider;
  }

  @Override
  public PaymentMandatesPresenter get() {
    // Resolves uiAuthTools first, then the model. If either provider throws, no presenter is
    // built.
    return newInstance(uiAuthToolsProvider.get(), paymentMandatesModelProvider.get());
  }

  public static PaymentMandatesPresenter_Factory create(
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<PaymentMandatesModel> paymentMandatesModelProvider) {
    return new PaymentMandatesPresenter_Factory(uiAuthToolsProvider, paymentMandatesModelProvider);
  }

  public static PaymentMandatesPresenter newInstance(UiAuthTools uiAuthTools,
      PaymentMandatesModel paymentMandatesModel) {
    // The argument order must match the presenter constructor's parameter order.
    return new PaymentMandatesPresenter(uiAuthTools, paymentMandatesModel);
  }
}
