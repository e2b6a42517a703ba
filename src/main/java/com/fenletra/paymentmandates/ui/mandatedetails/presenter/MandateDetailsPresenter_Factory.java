/*
 * Builds MandateDetailsPresenter instances for the dependency graph from seven providers, one per
 * presenter constructor argument. The providers are stored at construction; get() calls get() on
 * each of them and passes the results, in constructor order, to newInstance, which calls the
 * presenter constructor directly. Nothing is cached here, so whether repeated get() calls share
 * dependencies depends only on how each provider is bound.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayMapper;

public final class MandateDetailsPresenter_Factory implements Factory<MandateDetailsPresenter> {
  /**
   * Providers are held instead of resolved values, so no dependency is looked up until get() runs.
   */
  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<MandateDetailsDisplayMapper> mandateDetailsDisplayMapperProvider;

  private final Provider<PaymentMandatesMapper> paymentMandatesMapperProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Parameters follow the presenter's constructor order; they are stored without null checks, so a
   * null provider only surfaces when get() dereferences it.
   */
  public MandateDetailsPresenter_Factory(Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<MandateDetailsDisplayMapper> mandateDetailsDisplayMapperProvider,
      Provider<PaymentMandatesMapper> paymentMandatesMapperProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.mandateDetailsDisplayMapperProvider = mandateDetailsDisplayMapperProvider;
    this.paymentMandatesMapperProvider = paymentMandatesMapperProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public MandateDetailsPresenter get() {
    // Resolves the seven dependencies left to right; if any provider throws, no presenter is
    // built.
    return newInstance(analyticsProvider.get(), modelProvider.get(), mandateDetailsDisplayMapperProvider.get(), paymentMandatesMapperProvider.get(), uiAuthToolsProvider.get(), meltaTecSessionManagerProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static MandateDetailsPresenter_Factory create(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<MandateDetailsDisplayMapper> mandateDetailsDisplayMapperProvider,
      Provider<PaymentMandatesMapper> paymentMandatesMapperProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new MandateDetailsPresenter_Factory(analyticsProvider, modelProvider, mandateDetailsDisplayMapperProvider, paymentMandatesMapperProvider, uiAuthToolsProvider, meltaTecSessionManagerProvider, coroutineSupportProvider);
  }

  /**
   * Skips the providers: the caller passes resolved dependencies, which go straight to the
   * constructor in the same order.
   */
  public static MandateDetailsPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, MandateDetailsDisplayMapper mandateDetailsDisplayMapper,
      PaymentMandatesMapper paymentMandatesMapper, UiAuthTools uiAuthTools,
      MeltaTecSessionManager meltaTecSessionManager, CoroutineSupport coroutineSupport) {
    return new MandateDetailsPresenter(analytics, model, mandateDetailsDisplayMapper, paymentMandatesMapper, uiAuthTools, meltaTecSessionManager, coroutineSupport);
  }
}
