/*
 * Builds ConfirmInterceptPresenter objects for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() asks all four providers for a value and passes the results,
 * in a fixed order, to newInstance. create() is the static way to wire the providers in.
 * newInstance can also be called directly with ready-made objects, with no providers involved.
 */
package com.fenletra.paymentmandates.ui.confirmintercept.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;

public final class ConfirmInterceptPresenter_Factory implements Factory<ConfirmInterceptPresenter> {
  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public ConfirmInterceptPresenter_Factory(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public ConfirmInterceptPresenter get() {
    // The providers are asked again on every call. Whether two presenters share an analytics,
    // model, session manager or coroutine object therefore depends on each provider's own scoping,
    // not on this factory.
    return newInstance(analyticsProvider.get(), modelProvider.get(), meltaTecSessionManagerProvider.get(), coroutineSupportProvider.get());
  }

  public static ConfirmInterceptPresenter_Factory create(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new ConfirmInterceptPresenter_Factory(analyticsProvider, modelProvider, meltaTecSessionManagerProvider, coroutineSupportProvider);
  }

  /**
   * The argument order must match the ConfirmInterceptPresenter constructor. If that constructor
   * changes, this method and get() have to change with it.
   */
  public static ConfirmInterceptPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, MeltaTecSessionManager meltaTecSessionManager,
      CoroutineSupport coroutineSupport) {
    return new ConfirmInterceptPresenter(analytics, model, meltaTecSessionManager, coroutineSupport);
  }
}
