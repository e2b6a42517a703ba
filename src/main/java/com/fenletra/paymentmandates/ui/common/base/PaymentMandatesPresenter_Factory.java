package com.fenletra.paymentmandates.ui.common.base;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;

/**
 * Builds presenters from two stored dependency sources. Both are fetched again on each get(),
 * giving a new PaymentMandatesPresenter every call.
 */
public final class PaymentMandatesPresenter_Factory implements d_2<PaymentMandatesPresenter> {
  private final h_2<UiAuthTools> uiAuthToolsProvider;

  private final h_2<PaymentMandatesModel> paymentMandatesModelProvider;

  public PaymentMandatesPresenter_Factory(h_2<UiAuthTools> uiAuthToolsProvider,
      h_2<PaymentMandatesModel> paymentMandatesModelProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.paymentMandatesModelProvider = paymentMandatesModelProvider;
  }

  @Override
  public PaymentMandatesPresenter get() {
    // Arguments follow the constructor order: auth tools first, then the model.
    return newInstance(uiAuthToolsProvider.get(), paymentMandatesModelProvider.get());
  }

  public static PaymentMandatesPresenter_Factory create(
      h_2<UiAuthTools> uiAuthToolsProvider,
      h_2<PaymentMandatesModel> paymentMandatesModelProvider) {
    return new PaymentMandatesPresenter_Factory(uiAuthToolsProvider, paymentMandatesModelProvider);
  }

  /**
   * For callers that already hold both dependencies. Values pass to the constructor unchecked,
   * nulls included.
   */
  public static PaymentMandatesPresenter newInstance(UiAuthTools uiAuthTools,
      PaymentMandatesModel paymentMandatesModel) {
    return new PaymentMandatesPresenter(uiAuthTools, paymentMandatesModel);
  }
}
