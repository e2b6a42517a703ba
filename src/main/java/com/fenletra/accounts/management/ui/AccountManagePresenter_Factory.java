/*
 * Builds AccountManagePresenter instances for Dagger. The factory holds eight providers. Each
 * get() pulls one value from every provider and passes them to newInstance in constructor order,
 * so every call produces a new presenter. create builds the factory from providers, while
 * newInstance lets callers that already hold the dependencies skip providers entirely.
 */
package com.fenletra.accounts.management.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase;
import com.fenletra.accounts.management.business.AccountManageModel;
import com.fenletra.accounts.management.business.api.AccountManageSwitches;
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.storage.DataStorage;

public final class AccountManagePresenter_Factory implements Factory<AccountManagePresenter> {
  /**
   * Coroutine support, which is passed first to the presenter.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider;

  private final Provider<AccountManageModel> accountManageModelProvider;

  private final Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;

  private final Provider<CardModel> cardModelProvider;

  /**
   * Supplies a DataStorage, which the presenter receives under the name appPreference.
   */
  private final Provider<DataStorage> appPreferenceProvider;

  private final Provider<AccountManageAnalytics> accountManageAnalyticsProvider;

  /**
   * Feature switches, passed as the last constructor argument under the name switchDependencies.
   */
  private final Provider<AccountManageSwitches> switchDependenciesProvider;

  public AccountManagePresenter_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider,
      Provider<AccountManageModel> accountManageModelProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      Provider<CardModel> cardModelProvider, Provider<DataStorage> appPreferenceProvider,
      Provider<AccountManageAnalytics> accountManageAnalyticsProvider,
      Provider<AccountManageSwitches> switchDependenciesProvider) {
    // Only stores providers; no dependency is created until get() runs.
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.accountDetailsSharedUseCaseProvider = accountDetailsSharedUseCaseProvider;
    this.accountManageModelProvider = accountManageModelProvider;
    this.legacyCardVisualUseCaseProvider = legacyCardVisualUseCaseProvider;
    this.cardModelProvider = cardModelProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.accountManageAnalyticsProvider = accountManageAnalyticsProvider;
    this.switchDependenciesProvider = switchDependenciesProvider;
  }

  /**
   * Argument order must match the AccountManagePresenter constructor exactly. The providers are
   * queried left to right, so each get() makes eight provider calls before constructing the
   * presenter.
   */
  @Override
  public AccountManagePresenter get() {
    return newInstance(coroutineSupportProvider.get(), accountDetailsSharedUseCaseProvider.get(), accountManageModelProvider.get(), legacyCardVisualUseCaseProvider.get(), cardModelProvider.get(), appPreferenceProvider.get(), accountManageAnalyticsProvider.get(), switchDependenciesProvider.get());
  }

  /**
   * Static counterpart of the constructor, used where a Factory is wired from providers.
   */
  public static AccountManagePresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider,
      Provider<AccountManageModel> accountManageModelProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      Provider<CardModel> cardModelProvider, Provider<DataStorage> appPreferenceProvider,
      Provider<AccountManageAnalytics> accountManageAnalyticsProvider,
      Provider<AccountManageSwitches> switchDependenciesProvider) {
    return new AccountManagePresenter_Factory(coroutineSupportProvider, accountDetailsSharedUseCaseProvider, accountManageModelProvider, legacyCardVisualUseCaseProvider, cardModelProvider, appPreferenceProvider, accountManageAnalyticsProvider, switchDependenciesProvider);
  }

  /**
   * Builds the presenter directly from ready values. Changing the presenter's constructor means
   * changing this signature, get() and create together.
   */
  public static AccountManagePresenter newInstance(CoroutineSupport coroutineSupport,
      AccountDetailsSharedUseCase accountDetailsSharedUseCase,
      AccountManageModel accountManageModel, LegacyCardVisualUseCase legacyCardVisualUseCase,
      CardModel cardModel, DataStorage appPreference,
      AccountManageAnalytics accountManageAnalytics, AccountManageSwitches switchDependencies) {
    return new AccountManagePresenter(coroutineSupport, accountDetailsSharedUseCase, accountManageModel, legacyCardVisualUseCase, cardModel, appPreference, accountManageAnalytics, switchDependencies);
  }
}
