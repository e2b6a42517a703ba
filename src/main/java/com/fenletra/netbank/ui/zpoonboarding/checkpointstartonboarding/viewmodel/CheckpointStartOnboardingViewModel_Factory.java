/*
 * Supplies CheckpointStartOnboardingViewModel instances to Dagger from three providers: the
 * onboarding model, the checkpoint-start analytics and the checkpoint screen animation flag.
 * create or the constructor stores the providers, and get() resolves all three and hands them to
 * newInstance, which calls the view model constructor directly. newInstance can also be called on
 * its own with ready-made objects, without any providers.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.analytics.CheckpointStartAnalytics;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag;

public final class CheckpointStartOnboardingViewModel_Factory implements Factory<CheckpointStartOnboardingViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<CheckpointStartAnalytics> analyticsProvider;

  private final Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider;

  public CheckpointStartOnboardingViewModel_Factory(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CheckpointStartAnalytics> analyticsProvider,
      Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoCheckpointScreenAnimationFlagProvider = zpoCheckpointScreenAnimationFlagProvider;
  }

  @Override
  public CheckpointStartOnboardingViewModel get() {
    // Each call resolves all three providers anew, in constructor-argument order, so whether
    // repeated calls share objects depends on the scope of those bindings.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), zpoCheckpointScreenAnimationFlagProvider.get());
  }

  public static CheckpointStartOnboardingViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CheckpointStartAnalytics> analyticsProvider,
      Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    return new CheckpointStartOnboardingViewModel_Factory(zpoModelProvider, analyticsProvider, zpoCheckpointScreenAnimationFlagProvider);
  }

  /**
   * The argument order here must match the view model constructor's parameter order, because the
   * three values are passed straight through.
   */
  public static CheckpointStartOnboardingViewModel newInstance(ZeroProductOriginationModel zpoModel,
      CheckpointStartAnalytics analytics,
      ZPOCheckpointScreenAnimationFlag zpoCheckpointScreenAnimationFlag) {
    return new CheckpointStartOnboardingViewModel(zpoModel, analytics, zpoCheckpointScreenAnimationFlag);
  }
}
