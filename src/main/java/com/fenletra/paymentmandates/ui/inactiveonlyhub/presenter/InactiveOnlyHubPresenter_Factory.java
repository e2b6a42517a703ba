/*
 * Builds InactiveOnlyHubPresenter instances for Dagger from three providers: analytics, the
 * mandates model and coroutine support. The providers are kept from construction. Each get call
 * pulls one value from each provider in constructor order and hands them to newInstance, so any
 * reuse or scoping is decided by the providers, not here.
 */
package com.fenletra.paymentmandates.ui.inactiveonlyhub.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;

public final class InactiveOnlyHubPresenter_Factory implements Factory<InactiveOnlyHubPresenter> {
  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public InactiveOnlyHubPresenter_Factory(Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public InactiveOnlyHubPresenter get() {
    // Arguments are fetched in the order analytics, model, coroutine support; a provider that
    // throws stops construction before any presenter exists.
    return newInstance(analyticsProvider.get(), modelProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static way to wire the three
   * providers.
   */
  public static InactiveOnlyHubPresenter_Factory create(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new InactiveOnlyHubPresenter_Factory(analyticsProvider, modelProvider, coroutineSupportProvider);
  }

  /**
   * Builds a presenter from values already in hand, with no providers involved; get also routes
   * through here.
   */
  public static InactiveOnlyHubPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, CoroutineSupport coroutineSupport) {
    return new InactiveOnlyHubPresenter(analytics, model, coroutineSupport);
  }
}
