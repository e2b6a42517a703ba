/*
 * Produces SpendControlInfoFragmentArgs for Dagger: get fetches the SavedStateHandle from its
 * provider, and the static method passes it to
 * SpendControlModule.provideSpendControlInfoArguments. The module instance stays the same for the
 * factory's lifetime.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.SpendControlInfoFragmentArgs;

public final class SpendControlModule_ProvideSpendControlInfoArgumentsFactory implements Factory<SpendControlInfoFragmentArgs> {
  private final SpendControlModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpendControlModule_ProvideSpendControlInfoArgumentsFactory(SpendControlModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpendControlInfoFragmentArgs get() {
    return provideSpendControlInfoArguments(module, savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the handle provider in the same
   * order.
   */
  public static SpendControlModule_ProvideSpendControlInfoArgumentsFactory create(
      SpendControlModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpendControlModule_ProvideSpendControlInfoArgumentsFactory(module, savedStateHandleProvider);
  }

  public static SpendControlInfoFragmentArgs provideSpendControlInfoArguments(
      SpendControlModule instance, SavedStateHandle savedStateHandle) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendControlInfoArguments(savedStateHandle));
  }
}
