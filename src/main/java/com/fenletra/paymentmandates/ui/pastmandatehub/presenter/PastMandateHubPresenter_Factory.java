/*
 * Builds PastMandateHubPresenter objects by taking one value from each of five providers and
 * handing them to the presenter's constructor. create wraps the providers in a factory, get
 * resolves all of them again on every call, and newInstance is the one construction path that get
 * and direct callers share. The factory caches nothing itself, so whether two get calls share a
 * model, mapper or analytics object depends only on how each provider was bound.
 */
package com.fenletra.paymentmandates.ui.pastmandatehub.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateDetailsListCellMapper;

public final class PastMandateHubPresenter_Factory implements Factory<PastMandateHubPresenter> {
  /**
   * Providers are held instead of values so each get call asks them again; the field order matches
   * the presenter's constructor parameters.
   */
  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider;

  private final Provider<PaymentMandatesMapper> paymentMandatesMapperProvider;

  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public PastMandateHubPresenter_Factory(Provider<PaymentMandatesModel> modelProvider,
      Provider<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider,
      Provider<PaymentMandatesMapper> paymentMandatesMapperProvider,
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.modelProvider = modelProvider;
    this.mandateDetailsListCellMapperProvider = mandateDetailsListCellMapperProvider;
    this.paymentMandatesMapperProvider = paymentMandatesMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public PastMandateHubPresenter get() {
    // The five providers are called left to right in constructor order; if any of them throws, the
    // exception propagates and no presenter is built.
    return newInstance(modelProvider.get(), mandateDetailsListCellMapperProvider.get(), paymentMandatesMapperProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does not check the providers, so a null provider only
   * fails later when get calls it.
   */
  public static PastMandateHubPresenter_Factory create(Provider<PaymentMandatesModel> modelProvider,
      Provider<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider,
      Provider<PaymentMandatesMapper> paymentMandatesMapperProvider,
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new PastMandateHubPresenter_Factory(modelProvider, mandateDetailsListCellMapperProvider, paymentMandatesMapperProvider, analyticsProvider, coroutineSupportProvider);
  }

  public static PastMandateHubPresenter newInstance(PaymentMandatesModel model,
      MandateDetailsListCellMapper mandateDetailsListCellMapper,
      PaymentMandatesMapper paymentMandatesMapper, PaymentMandatesAnalytics analytics,
      CoroutineSupport coroutineSupport) {
    // Takes dependencies that are already resolved, so a caller that holds them can build a
    // presenter without going through providers.
    return new PastMandateHubPresenter(model, mandateDetailsListCellMapper, paymentMandatesMapper, analytics, coroutineSupport);
  }
}
