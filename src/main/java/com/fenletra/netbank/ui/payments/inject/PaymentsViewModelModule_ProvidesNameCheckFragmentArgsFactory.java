/*
 * Supplies NameCheckFragmentArgs to Dagger. Each get() pulls a SavedStateHandle from its provider
 * and passes it to the module's providesNameCheckFragmentArgs. The static create and
 * providesNameCheckFragmentArgs methods let a caller build the factory, or run the provision
 * directly without a factory instance.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.payments.namecheck.view.NameCheckFragmentArgs;

public final class PaymentsViewModelModule_ProvidesNameCheckFragmentArgsFactory implements Factory<NameCheckFragmentArgs> {
  private final PaymentsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentsViewModelModule_ProvidesNameCheckFragmentArgsFactory(
      PaymentsViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NameCheckFragmentArgs get() {
    // The module method runs on every call, because this factory keeps no result between calls.
    return providesNameCheckFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static PaymentsViewModelModule_ProvidesNameCheckFragmentArgsFactory create(
      PaymentsViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentsViewModelModule_ProvidesNameCheckFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static NameCheckFragmentArgs providesNameCheckFragmentArgs(
      PaymentsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null NameCheckFragmentArgs from here.
    return Preconditions.checkNotNullFromProvides(instance.providesNameCheckFragmentArgs(savedStateHandle));
  }
}
