/*
 * Supplies ThirdPartyDepositDetailFragmentArgs to Dagger from a SavedStateHandle. Each get call
 * pulls the handle from its provider and forwards it, together with the stored module, to the
 * static provide method. That method asks the module's provideThirdPartyDepositDetailFragmentArgs
 * for the args and null-checks them before returning.
 */
package com.fenletra.qrcardless.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.ui.view.deposit.ThirdPartyDepositDetailFragmentArgs;

public final class QrCodeTransactionsViewModelModule_ProvideThirdPartyDepositDetailFragmentArgsFactory implements Factory<ThirdPartyDepositDetailFragmentArgs> {
  /**
   * The module is stored as an instance because the method that builds the args is an instance
   * method on it. It is invoked on every get.
   */
  private final QrCodeTransactionsViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QrCodeTransactionsViewModelModule_ProvideThirdPartyDepositDetailFragmentArgsFactory(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ThirdPartyDepositDetailFragmentArgs get() {
    return provideThirdPartyDepositDetailFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static QrCodeTransactionsViewModelModule_ProvideThirdPartyDepositDetailFragmentArgsFactory create(
      QrCodeTransactionsViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QrCodeTransactionsViewModelModule_ProvideThirdPartyDepositDetailFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static ThirdPartyDepositDetailFragmentArgs provideThirdPartyDepositDetailFragmentArgs(
      QrCodeTransactionsViewModelModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, so a
    // missing args object fails during injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyDepositDetailFragmentArgs(savedStateHandle));
  }
}
