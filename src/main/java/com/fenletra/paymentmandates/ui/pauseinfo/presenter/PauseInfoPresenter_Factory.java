/*
 * Creates PauseInfoPresenter objects by resolving analytics, model and coroutine support from
 * their providers on each get call and passing them, in that order, to the constructor through
 * newInstance. create is a static alternative to the constructor, and newInstance lets callers
 * that already hold the three dependencies skip the providers.
 */
package com.fenletra.paymentmandates.ui.pauseinfo.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;

public final class PauseInfoPresenter_Factory implements Factory<PauseInfoPresenter> {
  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public PauseInfoPresenter_Factory(Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public PauseInfoPresenter get() {
    // Each call resolves fresh values from the providers; if any of them throws, the exception
    // propagates before a presenter is constructed.
    return newInstance(analyticsProvider.get(), modelProvider.get(), coroutineSupportProvider.get());
  }

  public static PauseInfoPresenter_Factory create(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new PauseInfoPresenter_Factory(analyticsProvider, modelProvider, coroutineSupportProvider);
  }

  public static PauseInfoPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, CoroutineSupport coroutineSupport) {
    return new PauseInfoPresenter(analytics, model, coroutineSupport);
  }
}
