/*
 * Builds EmptyHubPresenter instances for Dagger from three providers: analytics, the payment
 * mandates model and coroutine support. Get asks each provider for a value and passes the three to
 * newInstance. Create and newInstance are static entry points for wiring the graph or constructing
 * the presenter directly.
 */
package com.fenletra.paymentmandates.ui.emptyhub.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;

public final class EmptyHubPresenter_Factory implements Factory<EmptyHubPresenter> {
  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public EmptyHubPresenter_Factory(Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public EmptyHubPresenter get() {
    // Providers are queried in constructor order: analytics, then model, then coroutine support.
    // Whether each call yields a new object depends on how each provider is scoped.
    return newInstance(analyticsProvider.get(), modelProvider.get(), coroutineSupportProvider.get());
  }

  public static EmptyHubPresenter_Factory create(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new EmptyHubPresenter_Factory(analyticsProvider, modelProvider, coroutineSupportProvider);
  }

  public static EmptyHubPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, CoroutineSupport coroutineSupport) {
    // Arguments are passed straight through in the order the constructor declares them.
    return new EmptyHubPresenter(analytics, model, coroutineSupport);
  }
}
