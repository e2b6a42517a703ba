package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.analytics.CheckpointStepTwoAnalytics;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag;

/**
 * Factory for CheckpointStepTwoViewModel that pulls each of its four dependencies from a provider
 * on every get().
 */
public final class CheckpointStepTwoViewModel_Factory implements d_2<CheckpointStepTwoViewModel> {
  private final h_2<ZeroProductOriginationModel> zpoModelProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<CheckpointStepTwoAnalytics> analyticsProvider;

  private final h_2<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider;

  public CheckpointStepTwoViewModel_Factory(h_2<ZeroProductOriginationModel> zpoModelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<CheckpointStepTwoAnalytics> analyticsProvider,
      h_2<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoCheckpointScreenAnimationFlagProvider = zpoCheckpointScreenAnimationFlagProvider;
  }

  @Override
  public CheckpointStepTwoViewModel get() {
    // Argument order must match the CheckpointStepTwoViewModel constructor: model, saved state,
    // analytics, animation flag. Swapping two providers of the same type would still compile here
    // only if their types matched.
    return newInstance(this.zpoModelProvider.get(), this.savedStateHandleProvider.get(), this.analyticsProvider.get(), this.zpoCheckpointScreenAnimationFlagProvider.get());
  }

  public static CheckpointStepTwoViewModel_Factory create(
      h_2<ZeroProductOriginationModel> zpoModelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<CheckpointStepTwoAnalytics> analyticsProvider,
      h_2<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    return new CheckpointStepTwoViewModel_Factory(zpoModelProvider,
        savedStateHandleProvider,
        analyticsProvider,
        zpoCheckpointScreenAnimationFlagProvider);
  }

  /**
   * Direct construction path that skips the providers, for when the dependencies are already in
   * hand.
   */
  public static CheckpointStepTwoViewModel newInstance(ZeroProductOriginationModel zpoModel,
      SavedStateHandle savedStateHandle, CheckpointStepTwoAnalytics analytics,
      ZPOCheckpointScreenAnimationFlag zpoCheckpointScreenAnimationFlag) {
    return new CheckpointStepTwoViewModel(zpoModel,
        savedStateHandle,
        analytics,
        zpoCheckpointScreenAnimationFlag);
  }
}
