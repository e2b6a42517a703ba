/*
 * Supplies a TransactionLimitPresenter through
 * CardSettingsModule.providesTransactionLimitPresenter. The factory keeps the module and six
 * Providers: card, card lock, accounts, analytics, coroutine support and the card locks use case.
 * On get() it resolves them in that order, hands them to the module method and rejects a null
 * result. The static providesTransactionLimitPresenter method runs that last step for callers that
 * already hold the six instances.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.TransactionLimitPresenter;

/**
 * Keeps no reference to any presenter it returns, so repeated get() calls each go back to the
 * module.
 */
public final class CardSettingsModule_ProvidesTransactionLimitPresenterFactory implements Factory<TransactionLimitPresenter> {
  private final CardSettingsModule module;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardLockModel> cardLockModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CardSettingAnalytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Alongside CardLockModel, this factory also takes CardLocksUseCase, and both are passed through
   * unchanged. How the presenter splits work between them is not decided here.
   */
  private final Provider<CardLocksUseCase> cardLocksUseCaseProvider;

  /**
   * Stores the providers without null checks. A missing Provider surfaces only as a
   * NullPointerException inside get().
   */
  public CardSettingsModule_ProvidesTransactionLimitPresenterFactory(CardSettingsModule module,
      Provider<CardModel> cardModelProvider, Provider<CardLockModel> cardLockModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardLocksUseCase> cardLocksUseCaseProvider) {
    this.module = module;
    this.cardModelProvider = cardModelProvider;
    this.cardLockModelProvider = cardLockModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.cardLocksUseCaseProvider = cardLocksUseCaseProvider;
  }

  public static CardSettingsModule_ProvidesTransactionLimitPresenterFactory create(
      CardSettingsModule module, Provider<CardModel> cardModelProvider,
      Provider<CardLockModel> cardLockModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardLocksUseCase> cardLocksUseCaseProvider) {
    // The argument order must match the constructor, which takes the module first and then the
    // same six providers in the same sequence.
    return new CardSettingsModule_ProvidesTransactionLimitPresenterFactory(module, cardModelProvider, cardLockModelProvider, accountsModelProvider, analyticsProvider, coroutineSupportProvider, cardLocksUseCaseProvider);
  }

  public static TransactionLimitPresenter providesTransactionLimitPresenter(
      CardSettingsModule module, CardModel cardModel, CardLockModel cardLockModel,
      AccountsModel accountsModel, CardSettingAnalytics analytics,
      CoroutineSupport coroutineSupport, CardLocksUseCase cardLocksUseCase) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException. A non-null presenter is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesTransactionLimitPresenter(cardModel, cardLockModel, accountsModel, analytics, coroutineSupport, cardLocksUseCase));
  }

  @Override
  public TransactionLimitPresenter get() {
    // Arguments are evaluated left to right, so the card model is resolved first and the card
    // locks use case last. If one provider throws, the providers after it are not called.
    return providesTransactionLimitPresenter(module, cardModelProvider.get(), cardLockModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get(), cardLocksUseCaseProvider.get());
  }
}
