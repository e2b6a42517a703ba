/*
 * Supplies DepositConfirmationFragmentArgs to Dagger from a SavedStateHandle. On each get, the
 * handle comes from savedStateHandleProvider and goes, together with the stored module, into the
 * static provide method. That method delegates to the module and null-checks the result.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmationFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideDepositConfirmationFragmentArgsFactory implements Factory<DepositConfirmationFragmentArgs> {
  /**
   * The module instance whose provideDepositConfirmationFragmentArgs does the actual extraction.
   * It is called again on every get.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideDepositConfirmationFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DepositConfirmationFragmentArgs get() {
    return provideDepositConfirmationFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideDepositConfirmationFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideDepositConfirmationFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static DepositConfirmationFragmentArgs provideDepositConfirmationFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // Throws a NullPointerException when the module returns null, so a missing args object
    // surfaces during injection, not when it is first read.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositConfirmationFragmentArgs(savedStateHandle));
  }
}
