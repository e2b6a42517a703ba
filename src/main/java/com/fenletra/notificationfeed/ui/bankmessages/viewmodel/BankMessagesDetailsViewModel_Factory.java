/*
 * Creates BankMessagesDetailsViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the BankMessagesUseCase. create wraps both providers in a new
 * factory, and get resolves them and hands the results to newInstance, which calls the
 * constructor.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase;

public final class BankMessagesDetailsViewModel_Factory implements Factory<BankMessagesDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BankMessagesUseCase> bankMessagesUseCaseProvider;

  public BankMessagesDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BankMessagesUseCase> bankMessagesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bankMessagesUseCaseProvider = bankMessagesUseCaseProvider;
  }

  @Override
  public BankMessagesDetailsViewModel get() {
    // Both providers are resolved again on every call, saved state first and then the use case,
    // and each call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), bankMessagesUseCaseProvider.get());
  }

  public static BankMessagesDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BankMessagesUseCase> bankMessagesUseCaseProvider) {
    return new BankMessagesDetailsViewModel_Factory(savedStateHandleProvider, bankMessagesUseCaseProvider);
  }

  /**
   * Argument order matches the view model constructor, so callers holding both dependencies can
   * build one without providers.
   */
  public static BankMessagesDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      BankMessagesUseCase bankMessagesUseCase) {
    return new BankMessagesDetailsViewModel(savedStateHandle, bankMessagesUseCase);
  }
}
