/*
 * Assembles a CcmPresenter from a DigitalInterruptionResponseModel, a DigitalInterruptionAnalytics
 * and a CoroutineSupport. Each dependency is read from its own provider when get() runs and handed
 * to the module's providesCCMPresenter. The module decides how they are combined; this factory
 * only resolves them and checks that the returned presenter is not null.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.digitalinterruption.DigitalInterruptionResponseModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.digitalinterruption.analytics.DigitalInterruptionAnalytics;
import com.fenletra.netbank.ui.digitalinterruption.presenter.CcmPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcmModule_ProvidesCCMPresenterFactory implements Factory<CcmPresenter> {
  private final CcmModule module;

  private final Provider<DigitalInterruptionResponseModel> modelProvider;

  private final Provider<DigitalInterruptionAnalytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  @Override
  public CcmPresenter get() {
    // The three providers are resolved left to right before the module method runs, so a failure
    // while building the model surfaces before analytics or coroutine support are requested.
    return providesCCMPresenter(module, modelProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }

  public CcmModule_ProvidesCCMPresenterFactory(CcmModule module,
      Provider<DigitalInterruptionResponseModel> modelProvider,
      Provider<DigitalInterruptionAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  public static CcmModule_ProvidesCCMPresenterFactory create(CcmModule module,
      Provider<DigitalInterruptionResponseModel> modelProvider,
      Provider<DigitalInterruptionAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new CcmModule_ProvidesCCMPresenterFactory(module, modelProvider, analyticsProvider, coroutineSupportProvider);
  }

  // Static form used by DaggerCcmComponent, which passes the model from its caching provider
  // instead of going through this class.
  public static CcmPresenter providesCCMPresenter(CcmModule instance,
      DigitalInterruptionResponseModel model, DigitalInterruptionAnalytics analytics,
      CoroutineSupport coroutineSupport) {
    return Preconditions.checkNotNullFromProvides(instance.providesCCMPresenter(model, analytics, coroutineSupport));
  }
}
