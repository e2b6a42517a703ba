package com.fenletra.paymentmandates.ui.pastmandatehub.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateDetailsListCellMapper;

/**
 * Factory for PastMandateHubPresenter; each of the five dependencies is read from its provider on
 * every get(), so no instance is cached here.
 */
public final class PastMandateHubPresenter_Factory implements d_2<PastMandateHubPresenter> {
  private final h_2<PaymentMandatesModel> modelProvider;

  private final h_2<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider;

  private final h_2<PaymentMandatesMapper> paymentMandatesMapperProvider;

  private final h_2<PaymentMandatesAnalytics> analyticsProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  public PastMandateHubPresenter_Factory(h_2<PaymentMandatesModel> modelProvider,
      h_2<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider,
      h_2<PaymentMandatesMapper> paymentMandatesMapperProvider,
      h_2<PaymentMandatesAnalytics> analyticsProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.modelProvider = modelProvider;
    this.mandateDetailsListCellMapperProvider = mandateDetailsListCellMapperProvider;
    this.paymentMandatesMapperProvider = paymentMandatesMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public PastMandateHubPresenter get() {
    // Calls every provider once per get(), in constructor-parameter order; whether a dependency is
    // shared or fresh is decided by the provider, not here.
    return newInstance(modelProvider.get(), mandateDetailsListCellMapperProvider.get(), paymentMandatesMapperProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static PastMandateHubPresenter_Factory create(h_2<PaymentMandatesModel> modelProvider,
      h_2<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider,
      h_2<PaymentMandatesMapper> paymentMandatesMapperProvider,
      h_2<PaymentMandatesAnalytics> analyticsProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    return new PastMandateHubPresenter_Factory(modelProvider, mandateDetailsListCellMapperProvider, paymentMandatesMapperProvider, analyticsProvider, coroutineSupportProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, bypassing the providers.
   */
  public static PastMandateHubPresenter newInstance(PaymentMandatesModel model,
      MandateDetailsListCellMapper mandateDetailsListCellMapper,
      PaymentMandatesMapper paymentMandatesMapper, PaymentMandatesAnalytics analytics,
      CoroutineSupport coroutineSupport) {
    return new PastMandateHubPresenter(model, mandateDetailsListCellMapper, paymentMandatesMapper, analytics, coroutineSupport);
  }
}
