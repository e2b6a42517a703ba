/*
 * Provides WithdrawalConfirmationFragmentArgs to Dagger from a SavedStateHandle. get fetches the
 * handle from savedStateHandleProvider and passes it, along with the stored module, to the static
 * provide method. That method invokes the module's provideWithdrawConfirmationFragmentArgs and
 * rejects a null result. Each get call builds anew.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.withdraw.WithdrawalConfirmationFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideWithdrawConfirmationFragmentArgsFactory implements Factory<WithdrawalConfirmationFragmentArgs> {
  /**
   * The module is held as an instance so its provideWithdrawConfirmationFragmentArgs method can be
   * called on each get.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideWithdrawConfirmationFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WithdrawalConfirmationFragmentArgs get() {
    return provideWithdrawConfirmationFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideWithdrawConfirmationFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideWithdrawConfirmationFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static WithdrawalConfirmationFragmentArgs provideWithdrawConfirmationFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // A null return from the module becomes an immediate NullPointerException, so the injected
    // class never receives null confirmation args.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawConfirmationFragmentArgs(savedStateHandle));
  }
}
