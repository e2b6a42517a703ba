/*
 * Provides NewPayeeSearchFragmentArgs to Dagger from a SavedStateHandle. get obtains the handle
 * from its provider and hands it, with the stored module, to the static provide method. That
 * method calls the module's providePayeeSearchFragmentArgs and rejects a null return. Every get
 * call repeats this.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.deposit.NewPayeeSearchFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvidePayeeSearchFragmentArgsFactory implements Factory<NewPayeeSearchFragmentArgs> {
  /**
   * Kept as an instance because providePayeeSearchFragmentArgs is an instance method of the
   * module.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvidePayeeSearchFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewPayeeSearchFragmentArgs get() {
    return providePayeeSearchFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvidePayeeSearchFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvidePayeeSearchFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static NewPayeeSearchFragmentArgs providePayeeSearchFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // If the module returns null, a NullPointerException is thrown here, so a consumer is never
    // handed null args.
    return Preconditions.checkNotNullFromProvides(instance.providePayeeSearchFragmentArgs(savedStateHandle));
  }
}
