/*
 * Creates SurePayOnboardingViewModel for Dagger from four providers: the SurePayModel, a
 * SurePayContentMapper, a SavedStateHandle and SurePayOnboardingAnalytics. get reads each provider
 * once and forwards the values to newInstance, which calls the constructor in the same argument
 * order, so each get call produces a new view model. The create method only stores the providers
 * and reads none of them.
 */
package com.fenletra.surepay.ui.onboarding.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.surepay.business.api.SurePayModel;
import com.fenletra.surepay.ui.onboarding.analytics.SurePayOnboardingAnalytics;
import com.fenletra.surepay.ui.onboarding.mapper.SurePayContentMapper;

public final class SurePayOnboardingViewModel_Factory implements Factory<SurePayOnboardingViewModel> {
  private final Provider<SurePayModel> surePayModelProvider;

  private final Provider<SurePayContentMapper> surePayContentMapperProvider;

  /**
   * Supplies the SavedStateHandle; within a ViewModelComponent this is the handle tied to the view
   * model being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SurePayOnboardingAnalytics> surePayOnboardingAnalyticsProvider;

  public SurePayOnboardingViewModel_Factory(Provider<SurePayModel> surePayModelProvider,
      Provider<SurePayContentMapper> surePayContentMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurePayOnboardingAnalytics> surePayOnboardingAnalyticsProvider) {
    this.surePayModelProvider = surePayModelProvider;
    this.surePayContentMapperProvider = surePayContentMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.surePayOnboardingAnalyticsProvider = surePayOnboardingAnalyticsProvider;
  }

  @Override
  public SurePayOnboardingViewModel get() {
    // Providers are read left to right on every call and nothing is cached here, so a provider
    // that returns new objects gives each view model its own dependencies.
    return newInstance(surePayModelProvider.get(), surePayContentMapperProvider.get(), savedStateHandleProvider.get(), surePayOnboardingAnalyticsProvider.get());
  }

  public static SurePayOnboardingViewModel_Factory create(
      Provider<SurePayModel> surePayModelProvider,
      Provider<SurePayContentMapper> surePayContentMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurePayOnboardingAnalytics> surePayOnboardingAnalyticsProvider) {
    return new SurePayOnboardingViewModel_Factory(surePayModelProvider, surePayContentMapperProvider, savedStateHandleProvider, surePayOnboardingAnalyticsProvider);
  }

  public static SurePayOnboardingViewModel newInstance(SurePayModel surePayModel,
      SurePayContentMapper surePayContentMapper, SavedStateHandle savedStateHandle,
      SurePayOnboardingAnalytics surePayOnboardingAnalytics) {
    return new SurePayOnboardingViewModel(surePayModel, surePayContentMapper, savedStateHandle, surePayOnboardingAnalytics);
  }
}
