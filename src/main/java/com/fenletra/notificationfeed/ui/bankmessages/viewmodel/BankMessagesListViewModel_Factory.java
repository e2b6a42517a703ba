/*
 * Creates BankMessagesListViewModel instances for Dagger from a UIOnboardingManager provider and a
 * BankMessagesUseCase provider. create stores both providers in a new factory. get resolves them
 * and passes the results to newInstance, which calls the constructor, so each call yields a
 * separate view model.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase;

public final class BankMessagesListViewModel_Factory implements Factory<BankMessagesListViewModel> {
  private final Provider<UIOnboardingManager> onboardingManagerContractProvider;

  private final Provider<BankMessagesUseCase> bankMessagesUseCaseProvider;

  public BankMessagesListViewModel_Factory(
      Provider<UIOnboardingManager> onboardingManagerContractProvider,
      Provider<BankMessagesUseCase> bankMessagesUseCaseProvider) {
    this.onboardingManagerContractProvider = onboardingManagerContractProvider;
    this.bankMessagesUseCaseProvider = bankMessagesUseCaseProvider;
  }

  @Override
  public BankMessagesListViewModel get() {
    // Each call resolves both providers again, the onboarding manager first, and returns a new
    // view model rather than a cached one.
    return newInstance(onboardingManagerContractProvider.get(), bankMessagesUseCaseProvider.get());
  }

  public static BankMessagesListViewModel_Factory create(
      Provider<UIOnboardingManager> onboardingManagerContractProvider,
      Provider<BankMessagesUseCase> bankMessagesUseCaseProvider) {
    return new BankMessagesListViewModel_Factory(onboardingManagerContractProvider, bankMessagesUseCaseProvider);
  }

  /**
   * Argument order matches the constructor, so a caller that already holds both dependencies can
   * build the view model without providers.
   */
  public static BankMessagesListViewModel newInstance(UIOnboardingManager onboardingManagerContract,
      BankMessagesUseCase bankMessagesUseCase) {
    return new BankMessagesListViewModel(onboardingManagerContract, bankMessagesUseCase);
  }
}
