package com.fenletra.paymentmandates.ui.pauseinfo.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;

/**
 * Factory for PauseInfoPresenter; the three providers are resolved on every get() and nothing is
 * cached.
 */
public final class PauseInfoPresenter_Factory implements d_2<PauseInfoPresenter> {
  private final h_2<PaymentMandatesAnalytics> analyticsProvider;

  private final h_2<PaymentMandatesModel> modelProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  public PauseInfoPresenter_Factory(h_2<PaymentMandatesAnalytics> analyticsProvider,
      h_2<PaymentMandatesModel> modelProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public PauseInfoPresenter get() {
    // Argument order matches the PauseInfoPresenter constructor: analytics, model, then coroutine
    // support.
    return newInstance(analyticsProvider.get(), modelProvider.get(), coroutineSupportProvider.get());
  }

  public static PauseInfoPresenter_Factory create(
      h_2<PaymentMandatesAnalytics> analyticsProvider,
      h_2<PaymentMandatesModel> modelProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    return new PauseInfoPresenter_Factory(analyticsProvider, modelProvider, coroutineSupportProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies without using the providers.
   */
  public static PauseInfoPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, CoroutineSupport coroutineSupport) {
    return new PauseInfoPresenter(analytics, model, coroutineSupport);
  }
}
