/*
 * Produces SpendControlErrorFragmentArgs for Dagger by passing a SavedStateHandle to
 * SpendControlModule.provideSpendControlErrorArguments. The module is fixed for each factory, and
 * the handle is resolved on each get call.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.SpendControlErrorFragmentArgs;

public final class SpendControlModule_ProvideSpendControlErrorArgumentsFactory implements Factory<SpendControlErrorFragmentArgs> {
  private final SpendControlModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores both dependencies without using them; nothing is derived until get runs.
   */
  public SpendControlModule_ProvideSpendControlErrorArgumentsFactory(SpendControlModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpendControlErrorFragmentArgs get() {
    // Every call runs the module method again; this factory keeps no result.
    return provideSpendControlErrorArguments(module, savedStateHandleProvider.get());
  }

  public static SpendControlModule_ProvideSpendControlErrorArgumentsFactory create(
      SpendControlModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpendControlModule_ProvideSpendControlErrorArgumentsFactory(module, savedStateHandleProvider);
  }

  public static SpendControlErrorFragmentArgs provideSpendControlErrorArguments(
      SpendControlModule instance, SavedStateHandle savedStateHandle) {
    // Rejects a null return with a NullPointerException, so get never hands Dagger a null value.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendControlErrorArguments(savedStateHandle));
  }
}
