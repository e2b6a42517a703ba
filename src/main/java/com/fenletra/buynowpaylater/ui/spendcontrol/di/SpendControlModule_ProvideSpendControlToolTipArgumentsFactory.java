/*
 * Produces SpendControlToolTipFragmentArgs for Dagger by feeding a SavedStateHandle into
 * SpendControlModule.provideSpendControlToolTipArguments. The static method can also be called
 * directly with an explicit module and handle, without going through the provider.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.SpendControlToolTipFragmentArgs;

public final class SpendControlModule_ProvideSpendControlToolTipArgumentsFactory implements Factory<SpendControlToolTipFragmentArgs> {
  private final SpendControlModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpendControlModule_ProvideSpendControlToolTipArgumentsFactory(SpendControlModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpendControlToolTipFragmentArgs get() {
    // The handle is fetched anew on each call, and the module is asked again each time.
    return provideSpendControlToolTipArguments(module, savedStateHandleProvider.get());
  }

  public static SpendControlModule_ProvideSpendControlToolTipArgumentsFactory create(
      SpendControlModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpendControlModule_ProvideSpendControlToolTipArgumentsFactory(module, savedStateHandleProvider);
  }

  public static SpendControlToolTipFragmentArgs provideSpendControlToolTipArguments(
      SpendControlModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendControlToolTipArguments(savedStateHandle));
  }
}
