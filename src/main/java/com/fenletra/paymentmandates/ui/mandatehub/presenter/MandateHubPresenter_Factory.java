/*
 * Builds MandateHubPresenter instances from five providers, one per constructor argument. get()
 * calls get() on each provider in constructor order and passes the results to newInstance, which
 * calls the presenter constructor directly. Providers are kept from construction onward and no
 * result is cached here.
 */
package com.fenletra.paymentmandates.ui.mandatehub.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateDetailsListCellMapper;

public final class MandateHubPresenter_Factory implements Factory<MandateHubPresenter> {
  /**
   * Providers are held instead of values, so lookup is deferred to each get() call.
   */
  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider;

  private final Provider<PaymentMandatesMapper> paymentMandatesMapperProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Parameter order matches the presenter constructor; the providers are stored without null
   * checks.
   */
  public MandateHubPresenter_Factory(Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider,
      Provider<PaymentMandatesMapper> paymentMandatesMapperProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.mandateDetailsListCellMapperProvider = mandateDetailsListCellMapperProvider;
    this.paymentMandatesMapperProvider = paymentMandatesMapperProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public MandateHubPresenter get() {
    // Resolves the five dependencies left to right; a throwing provider stops construction before
    // the presenter exists.
    return newInstance(analyticsProvider.get(), modelProvider.get(), mandateDetailsListCellMapperProvider.get(), paymentMandatesMapperProvider.get(), coroutineSupportProvider.get());
  }

  public static MandateHubPresenter_Factory create(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<MandateDetailsListCellMapper> mandateDetailsListCellMapperProvider,
      Provider<PaymentMandatesMapper> paymentMandatesMapperProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new MandateHubPresenter_Factory(analyticsProvider, modelProvider, mandateDetailsListCellMapperProvider, paymentMandatesMapperProvider, coroutineSupportProvider);
  }

  /**
   * Takes already resolved dependencies and passes them unchanged, in the same order, to the
   * constructor.
   */
  public static MandateHubPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model,
      MandateDetailsListCellMapper mandateDetailsListCellMapper,
      PaymentMandatesMapper paymentMandatesMapper, CoroutineSupport coroutineSupport) {
    return new MandateHubPresenter(analytics, model, mandateDetailsListCellMapper, paymentMandatesMapper, coroutineSupport);
  }
}
