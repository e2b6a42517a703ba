/*
 * Provides NewQrWithdrawalFragmentArgs to Dagger, built from a SavedStateHandle. Each get call
 * fetches a handle from savedStateHandleProvider and passes it with the held module to the static
 * provide method. That method delegates to the module's provideNewQrWithdrawFragmentArgs and
 * null-checks the result.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.withdraw.NewQrWithdrawalFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideNewQrWithdrawFragmentArgsFactory implements Factory<NewQrWithdrawalFragmentArgs> {
  /**
   * The instance on which provideNewQrWithdrawFragmentArgs is invoked. It is consulted on every
   * get, since nothing is cached.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideNewQrWithdrawFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewQrWithdrawalFragmentArgs get() {
    return provideNewQrWithdrawFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideNewQrWithdrawFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideNewQrWithdrawFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static NewQrWithdrawalFragmentArgs provideNewQrWithdrawFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // A null from the module causes a NullPointerException here, so the failure shows up during
    // injection instead of at first use of the args.
    return Preconditions.checkNotNullFromProvides(instance.provideNewQrWithdrawFragmentArgs(savedStateHandle));
  }
}
