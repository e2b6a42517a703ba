/*
 * Builds a PayToTransactionDetailsContainer for Dagger from a PaymentMandatesModel and a
 * PaymentMandatesAnalytics, each taken from its own provider. create wraps the two providers in a
 * new factory. get resolves both providers and hands them to newInstance, which does nothing but
 * call the container's constructor.
 */
package com.fenletra.paymentmandates.ui.transactiondetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;

public final class PayToTransactionDetailsContainer_Factory implements Factory<PayToTransactionDetailsContainer> {
  private final Provider<PaymentMandatesModel> paymentMandatesModelProvider;

  private final Provider<PaymentMandatesAnalytics> paymentMandatesAnalyticsProvider;

  public PayToTransactionDetailsContainer_Factory(
      Provider<PaymentMandatesModel> paymentMandatesModelProvider,
      Provider<PaymentMandatesAnalytics> paymentMandatesAnalyticsProvider) {
    this.paymentMandatesModelProvider = paymentMandatesModelProvider;
    this.paymentMandatesAnalyticsProvider = paymentMandatesAnalyticsProvider;
  }

  @Override
  public PayToTransactionDetailsContainer get() {
    // Both providers are asked again on each call, so this factory keeps no container of its own.
    // Whether the same model or analytics object comes back depends on how those providers are
    // scoped.
    return newInstance(paymentMandatesModelProvider.get(), paymentMandatesAnalyticsProvider.get());
  }

  public static PayToTransactionDetailsContainer_Factory create(
      Provider<PaymentMandatesModel> paymentMandatesModelProvider,
      Provider<PaymentMandatesAnalytics> paymentMandatesAnalyticsProvider) {
    return new PayToTransactionDetailsContainer_Factory(paymentMandatesModelProvider, paymentMandatesAnalyticsProvider);
  }

  public static PayToTransactionDetailsContainer newInstance(PaymentMandatesModel paymentMandatesModel,
      PaymentMandatesAnalytics paymentMandatesAnalytics) {
    return new PayToTransactionDetailsContainer(paymentMandatesModel, paymentMandatesAnalytics);
  }
}
