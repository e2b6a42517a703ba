/*
 * Supplies PointsBoostFragmentArgs to the injection graph by calling
 * PointsBoostModule.providePointsBoostFragmentArgs with a SavedStateHandle. get() pulls the handle
 * from its provider on every call and goes through the static helper, which rejects a null result.
 */
package com.fenletra.creditcardawards.pointsboost.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragmentArgs;

public final class PointsBoostModule_ProvidePointsBoostFragmentArgsFactory implements Factory<PointsBoostFragmentArgs> {
  private final PointsBoostModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public PointsBoostFragmentArgs get() {
    // The module method runs on every call; this factory caches nothing.
    return providePointsBoostFragmentArgs(module, savedStateHandleProvider.get());
  }

  public PointsBoostModule_ProvidePointsBoostFragmentArgsFactory(PointsBoostModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static PointsBoostModule_ProvidePointsBoostFragmentArgsFactory create(
      PointsBoostModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PointsBoostModule_ProvidePointsBoostFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static PointsBoostFragmentArgs providePointsBoostFragmentArgs(
      PointsBoostModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive null args.
    return Preconditions.checkNotNullFromProvides(instance.providePointsBoostFragmentArgs(savedStateHandle));
  }
}
