/*
 * Creates CheckpointStepTwoViewModel instances from four providers: the origination model, the
 * saved state handle, the step-two analytics and the screen animation flag. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider and hands them to newInstance. newInstance is the only place here that
 * calls the view model constructor, so get() and any direct caller build the object the same way.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.analytics.CheckpointStepTwoAnalytics;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag;

public final class CheckpointStepTwoViewModel_Factory implements Factory<CheckpointStepTwoViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckpointStepTwoAnalytics> analyticsProvider;

  private final Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider;

  public CheckpointStepTwoViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckpointStepTwoAnalytics> analyticsProvider,
      Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoCheckpointScreenAnimationFlagProvider = zpoCheckpointScreenAnimationFlagProvider;
  }

  @Override
  public CheckpointStepTwoViewModel get() {
    // The providers are queried in constructor-parameter order on every call, and each call yields
    // a new view model. Whether the dependencies themselves are shared between view models depends
    // on how each provider is scoped.
    return newInstance(this.zpoModelProvider.get(), this.savedStateHandleProvider.get(), this.analyticsProvider.get(), this.zpoCheckpointScreenAnimationFlagProvider.get());
  }

  public static CheckpointStepTwoViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckpointStepTwoAnalytics> analyticsProvider,
      Provider<ZPOCheckpointScreenAnimationFlag> zpoCheckpointScreenAnimationFlagProvider) {
    return new CheckpointStepTwoViewModel_Factory(zpoModelProvider,
        savedStateHandleProvider,
        analyticsProvider,
        zpoCheckpointScreenAnimationFlagProvider);
  }

  /**
   * Argument order must match the view model constructor. Changing that constructor means changing
   * this method and the get() call above.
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
