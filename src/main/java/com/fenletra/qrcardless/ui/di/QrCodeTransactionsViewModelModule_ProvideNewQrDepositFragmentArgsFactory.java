/*
 * Provides NewQrDepositFragmentArgs to Dagger. get takes a SavedStateHandle from its provider and
 * forwards it, along with the stored module, to the static provide method. That method asks the
 * module to build the args and rejects a null result. No value is cached between calls.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.deposit.NewQrDepositFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideNewQrDepositFragmentArgsFactory implements Factory<NewQrDepositFragmentArgs> {
  /**
   * The module's provideNewQrDepositFragmentArgs performs the conversion from the saved state. The
   * module is kept as an instance so that method can be invoked on it.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideNewQrDepositFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewQrDepositFragmentArgs get() {
    return provideNewQrDepositFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideNewQrDepositFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideNewQrDepositFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static NewQrDepositFragmentArgs provideNewQrDepositFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // rather than letting null reach the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideNewQrDepositFragmentArgs(savedStateHandle));
  }
}
