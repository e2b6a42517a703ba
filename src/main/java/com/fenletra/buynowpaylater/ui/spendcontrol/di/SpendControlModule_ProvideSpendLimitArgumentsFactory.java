/*
 * Produces SpendLimitFragmentArgs for Dagger by passing a SavedStateHandle to
 * SpendControlModule.provideSpendLimitArguments. The module is fixed at construction, and the
 * handle is resolved on each get call.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.SpendLimitFragmentArgs;

public final class SpendControlModule_ProvideSpendLimitArgumentsFactory implements Factory<SpendLimitFragmentArgs> {
  private final SpendControlModule module;

  /**
   * Holds a provider rather than a handle, so the lookup is put off until each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpendControlModule_ProvideSpendLimitArgumentsFactory(SpendControlModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpendLimitFragmentArgs get() {
    return provideSpendLimitArguments(module, savedStateHandleProvider.get());
  }

  public static SpendControlModule_ProvideSpendLimitArgumentsFactory create(
      SpendControlModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpendControlModule_ProvideSpendLimitArgumentsFactory(module, savedStateHandleProvider);
  }

  public static SpendLimitFragmentArgs provideSpendLimitArguments(SpendControlModule instance,
      SavedStateHandle savedStateHandle) {
    // A null from the module method is turned into a NullPointerException, so get either returns
    // args or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendLimitArguments(savedStateHandle));
  }
}
