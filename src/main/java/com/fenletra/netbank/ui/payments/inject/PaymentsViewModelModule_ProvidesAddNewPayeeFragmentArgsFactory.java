/*
 * Produces AddNewPayeeFragmentArgs from a SavedStateHandle by calling
 * providesAddNewPayeeFragmentArgs on a PaymentsViewModelModule. It works like the add-PayID args
 * factory: it keeps the module instance supplied to create() and calls the instance method, not a
 * static or singleton one.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.payments.addnewpayee.view.AddNewPayeeFragmentArgs;

public final class PaymentsViewModelModule_ProvidesAddNewPayeeFragmentArgsFactory implements Factory<AddNewPayeeFragmentArgs> {
  /**
   * The module object that builds the args, fixed at construction and reused by every get().
   */
  private final PaymentsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentsViewModelModule_ProvidesAddNewPayeeFragmentArgsFactory(
      PaymentsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddNewPayeeFragmentArgs get() {
    // Each call resolves the SavedStateHandle again before asking the module, so the args reflect
    // the handle supplied at that call.
    return providesAddNewPayeeFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static PaymentsViewModelModule_ProvidesAddNewPayeeFragmentArgsFactory create(
      PaymentsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentsViewModelModule_ProvidesAddNewPayeeFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static AddNewPayeeFragmentArgs providesAddNewPayeeFragmentArgs(
      PaymentsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // A null from the module raises NullPointerException, so injected args are never null.
    return Preconditions.checkNotNull(instance.providesAddNewPayeeFragmentArgs(savedStateHandle));
  }
}
