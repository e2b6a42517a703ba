/*
 * Produces SpendControlConfirmationFragmentArgs for Dagger from a SavedStateHandle via
 * SpendControlModule.provideSpendControlConfirmArguments. Its output type is the input that
 * SpendControlModule_ProvideSpendConfirmActionRuleFactory needs to build a SpendControlActionRule.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.SpendControlConfirmationFragmentArgs;

public final class SpendControlModule_ProvideSpendControlConfirmArgumentsFactory implements Factory<SpendControlConfirmationFragmentArgs> {
  private final SpendControlModule module;

  /**
   * Kept as a provider so the handle is looked up only when get runs, not when the factory is
   * built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpendControlModule_ProvideSpendControlConfirmArgumentsFactory(SpendControlModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpendControlConfirmationFragmentArgs get() {
    // Each call runs the module method again; this factory stores no result.
    return provideSpendControlConfirmArguments(module, savedStateHandleProvider.get());
  }

  public static SpendControlModule_ProvideSpendControlConfirmArgumentsFactory create(
      SpendControlModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpendControlModule_ProvideSpendControlConfirmArgumentsFactory(module, savedStateHandleProvider);
  }

  public static SpendControlConfirmationFragmentArgs provideSpendControlConfirmArguments(
      SpendControlModule instance, SavedStateHandle savedStateHandle) {
    // A null from the module becomes a NullPointerException here, so consumers of the args never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendControlConfirmArguments(savedStateHandle));
  }
}
