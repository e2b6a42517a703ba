/*
 * Supplies QrEligibleFragmentArgs to Dagger. get fetches a SavedStateHandle from
 * savedStateHandleProvider and passes it, with the held module, to the static provide method. That
 * method delegates the extraction to the module and null-checks the outcome. Nothing is cached, so
 * each call reads the handle afresh.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.common.QrEligibleFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideQrEligibleFragmentArgsFactory implements Factory<QrEligibleFragmentArgs> {
  /**
   * The module instance whose provideQrEligibleFragmentArgs reads the args out of the saved state.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideQrEligibleFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public QrEligibleFragmentArgs get() {
    return provideQrEligibleFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideQrEligibleFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideQrEligibleFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static QrEligibleFragmentArgs provideQrEligibleFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // Throws a NullPointerException on a null result from the module, so injection stops at once
    // rather than passing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideQrEligibleFragmentArgs(savedStateHandle));
  }
}
