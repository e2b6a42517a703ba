/*
 * Supplies a YouthCardControlPresenter by resolving five dependencies and passing them to
 * CardSettingsModule.providesYouthCardControlPresenter. The five are the card model, card limit
 * model, accounts model, analytics and coroutine support. Resolution is deferred until get(), and
 * the module's result is null-checked before it is returned.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.YouthCardControlPresenter;

/**
 * Acts as a Provider of YouthCardControlPresenter and holds no cached result between calls.
 */
public final class CardSettingsModule_ProvidesYouthCardControlPresenterFactory implements Factory<YouthCardControlPresenter> {
  private final CardSettingsModule module;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardLimitModel> cardLimitModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CardSettingAnalytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Assigns each Provider to its field without validation. The instances they wrap are not
   * requested at this point.
   */
  public CardSettingsModule_ProvidesYouthCardControlPresenterFactory(CardSettingsModule module,
      Provider<CardModel> cardModelProvider, Provider<CardLimitModel> cardLimitModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module = module;
    this.cardModelProvider = cardModelProvider;
    this.cardLimitModelProvider = cardLimitModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  public static CardSettingsModule_ProvidesYouthCardControlPresenterFactory create(
      CardSettingsModule module, Provider<CardModel> cardModelProvider,
      Provider<CardLimitModel> cardLimitModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Static equivalent of the constructor. It keeps the same parameter order: module, card model,
    // card limit, accounts, analytics, then coroutine support.
    return new CardSettingsModule_ProvidesYouthCardControlPresenterFactory(module, cardModelProvider, cardLimitModelProvider, accountsModelProvider, analyticsProvider, coroutineSupportProvider);
  }

  public static YouthCardControlPresenter providesYouthCardControlPresenter(
      CardSettingsModule module, CardModel cardModel, CardLimitModel cardLimitModel,
      AccountsModel accountsModel, CardSettingAnalytics analytics,
      CoroutineSupport coroutineSupport) {
    // The module builds the presenter from already-resolved instances. A null return from the
    // module is converted into a NullPointerException here rather than being handed back.
    return Preconditions.checkNotNullFromProvides(module.providesYouthCardControlPresenter(cardModel, cardLimitModel, accountsModel, analytics, coroutineSupport));
  }

  @Override
  public YouthCardControlPresenter get() {
    // Queries the five providers left to right, following Java's argument evaluation order, then
    // delegates to the static method.
    return providesYouthCardControlPresenter(module, cardModelProvider.get(), cardLimitModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }
}
