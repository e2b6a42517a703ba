/*
 * Supplies CheckpointCompleteOnboardingViewModel instances to Dagger from three providers: the
 * onboarding model, the checkpoint-complete analytics and the checkpoint screen animation flag.
 * create or the constructor stores the providers, and get() resolves all three and hands them to
 * newInstance, which calls the view model constructor directly. newInstance can also be called on
 * its own with ready-made objects, without any providers.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.analytics.CheckpointCompleteAnalytics;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag;

public final class CheckpointCompleteOnboardingViewModel_Factory implements Factory<CheckpointCompleteOnboardingViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<CheckpointCompleteAnalytics> analyticsProvider;

  private final Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider;

  public CheckpointCompleteOnboardingViewModel_Factory(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CheckpointCompleteAnalytics> analyticsProvider,
      Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoCheckpointScreenAnimationFlagProvider = zpoCheckpointScreenAnimationFlagProvider;
  }

  @Override
  public CheckpointCompleteOnboardingViewModel get() {
    // Each call resolves all three providers anew, in constructor-argument order, so whether
    // repeated calls share the same objects depends on the scope of those bindings.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), zpoCheckpointScreenAnimationFlagProvider.get());
  }

  public static CheckpointCompleteOnboardingViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CheckpointCompleteAnalytics> analyticsProvider,
      Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    return new CheckpointCompleteOnboardingViewModel_Factory(zpoModelProvider, analyticsProvider, zpoCheckpointScreenAnimationFlagProvider);
  }

  /**
   * The argument order here must match the view model constructor's parameter order, because the
   * three values are passed straight through.
   */
  public static CheckpointCompleteOnboardingViewModel newInstance(
      ZeroProductOriginationModel zpoModel, CheckpointCompleteAnalytics analytics,
      ZPOCheckpointScreenAnimationFlag zpoCheckpointScreenAnimationFlag) {
    return new CheckpointCompleteOnboardingViewModel(zpoModel, analytics, zpoCheckpointScreenAnimationFlag);
  }
}
