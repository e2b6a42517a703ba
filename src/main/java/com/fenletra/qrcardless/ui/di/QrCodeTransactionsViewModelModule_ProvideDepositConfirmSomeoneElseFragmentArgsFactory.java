/*
 * Supplies DepositConfirmSomeoneElseFragmentArgs to Dagger by reading them out of a
 * SavedStateHandle. get fetches the handle from its provider and passes it, with the held module,
 * to the static provide method. That method calls the module's own method and null-checks what
 * comes back.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmSomeoneElseFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideDepositConfirmSomeoneElseFragmentArgsFactory implements Factory<DepositConfirmSomeoneElseFragmentArgs> {
  /**
   * Held as an instance rather than referenced statically, because the provide method it exposes
   * is an instance method. It is used on every get call.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideDepositConfirmSomeoneElseFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DepositConfirmSomeoneElseFragmentArgs get() {
    return provideDepositConfirmSomeoneElseFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideDepositConfirmSomeoneElseFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideDepositConfirmSomeoneElseFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static DepositConfirmSomeoneElseFragmentArgs provideDepositConfirmSomeoneElseFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // A null return from the module raises a NullPointerException here, so injection fails at once
    // instead of passing null args to the fragment's consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositConfirmSomeoneElseFragmentArgs(savedStateHandle));
  }
}
