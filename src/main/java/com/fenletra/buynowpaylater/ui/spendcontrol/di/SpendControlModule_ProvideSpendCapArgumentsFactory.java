/*
 * Produces SpendCapFragmentArgs for Dagger by handing the current SavedStateHandle to
 * SpendControlModule.provideSpendCapArguments. The module object is fixed at construction, while
 * the handle is fetched from its provider on each get call.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.SpendCapFragmentArgs;

public final class SpendControlModule_ProvideSpendCapArgumentsFactory implements Factory<SpendCapFragmentArgs> {
  private final SpendControlModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpendControlModule_ProvideSpendCapArgumentsFactory(SpendControlModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpendCapFragmentArgs get() {
    // There is no caching: each call asks the module again, with a freshly provided handle.
    return provideSpendCapArguments(module, savedStateHandleProvider.get());
  }

  public static SpendControlModule_ProvideSpendCapArgumentsFactory create(
      SpendControlModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpendControlModule_ProvideSpendCapArgumentsFactory(module, savedStateHandleProvider);
  }

  public static SpendCapFragmentArgs provideSpendCapArguments(SpendControlModule instance,
      SavedStateHandle savedStateHandle) {
    // A null result from the module is rejected with a NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendCapArguments(savedStateHandle));
  }
}
