/*
 * Produces AddNewPayIdFragmentArgs from a SavedStateHandle by calling
 * providesAddNewPayIdFragmentArgs on a PaymentsViewModelModule. Unlike the PaymentsModule
 * factories, it holds an actual module object and calls an instance method on it. That object must
 * therefore be passed to create() and is kept for the life of this factory.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragmentArgs;

public final class PaymentsViewModelModule_ProvidesAddNewPayIdFragmentArgsFactory implements Factory<AddNewPayIdFragmentArgs> {
  /**
   * The module instance whose method builds the args; it is stored directly, not as a Provider.
   */
  private final PaymentsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentsViewModelModule_ProvidesAddNewPayIdFragmentArgsFactory(
      PaymentsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddNewPayIdFragmentArgs get() {
    // The SavedStateHandle is resolved on each call, so the args are rebuilt from whatever handle
    // the provider returns at that moment.
    return providesAddNewPayIdFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static PaymentsViewModelModule_ProvidesAddNewPayIdFragmentArgsFactory create(
      PaymentsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentsViewModelModule_ProvidesAddNewPayIdFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static AddNewPayIdFragmentArgs providesAddNewPayIdFragmentArgs(
      PaymentsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // Throws NullPointerException if the module returns null args.
    return Preconditions.checkNotNull(instance.providesAddNewPayIdFragmentArgs(savedStateHandle));
  }
}
