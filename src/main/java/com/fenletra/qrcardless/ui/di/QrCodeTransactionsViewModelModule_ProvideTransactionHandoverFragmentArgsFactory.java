/*
 * Provides QrCodeScannerFragmentArgs to Dagger through the module's
 * provideTransactionHandoverFragmentArgs. get takes a SavedStateHandle from its provider and hands
 * it, with the held module, to the static provide method. That method delegates to the module and
 * null-checks the returned args.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.common.QrCodeScannerFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideTransactionHandoverFragmentArgsFactory implements Factory<QrCodeScannerFragmentArgs> {
  /**
   * The instance on which provideTransactionHandoverFragmentArgs is called. It is used again on
   * every get, since no result is cached.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideTransactionHandoverFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public QrCodeScannerFragmentArgs get() {
    return provideTransactionHandoverFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideTransactionHandoverFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideTransactionHandoverFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static QrCodeScannerFragmentArgs provideTransactionHandoverFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // Despite the handover name, the value returned is a QrCodeScannerFragmentArgs. A null from
    // the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionHandoverFragmentArgs(savedStateHandle));
  }
}
