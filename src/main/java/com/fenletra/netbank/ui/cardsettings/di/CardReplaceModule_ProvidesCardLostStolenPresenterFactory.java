/*
 * Assembles the lost-or-stolen card presenter from seven dependencies: coroutine support, the card
 * replace model, the card model, card-setting analytics, the accounts balance-change lifetime, the
 * web tracker repository and the content provider. The factory keeps only the module and one
 * provider per dependency. At get() it resolves them in that fixed order and hands them to the
 * module's providesCardLostStolenPresenter. The result must pass a null check before it reaches
 * the caller. Compared with the card-damaged presenter factory here, it additionally takes the
 * card model and the balance-change lifetime.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardLostStolenPresenter;
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

public final class CardReplaceModule_ProvidesCardLostStolenPresenterFactory implements Factory<CardLostStolenPresenter> {
  private final CardReplaceModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CardReplaceModel> cardReplaceModelProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardSettingAnalytics> cardSettingAnalyticsProvider;

  /**
   * The only dependency taken from the accounts package. It is passed to the module as the fifth
   * presenter argument, after the analytics.
   */
  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<ContentProvider> contentProvider;

  /**
   * Nothing is resolved at construction; each provider is stored as given. A dependency that
   * cannot yet be built therefore only fails when get() is called.
   */
  public CardReplaceModule_ProvidesCardLostStolenPresenterFactory(CardReplaceModule module,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.cardReplaceModelProvider = cardReplaceModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public CardLostStolenPresenter get() {
    // Arguments follow the module method's order: module, coroutine support, replace model, card
    // model, analytics, balance-change lifetime, web tracker and content provider. They are
    // evaluated left to right, so the providers are invoked in that sequence, and every get()
    // repeats all seven lookups.
    return providesCardLostStolenPresenter(module, coroutineSupportProvider.get(), cardReplaceModelProvider.get(), cardModelProvider.get(), cardSettingAnalyticsProvider.get(), accountsBalanceChangeLifetimeProvider.get(), webTrackerRepositoryProvider.get(), contentProvider.get());
  }

  public static CardReplaceModule_ProvidesCardLostStolenPresenterFactory create(
      CardReplaceModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider) {
    return new CardReplaceModule_ProvidesCardLostStolenPresenterFactory(module, coroutineSupportProvider, cardReplaceModelProvider, cardModelProvider, cardSettingAnalyticsProvider, accountsBalanceChangeLifetimeProvider, webTrackerRepositoryProvider, contentProvider);
  }

  /**
   * Lets a caller that already holds the seven values build the presenter without a factory
   * instance. A null from the module becomes a NullPointerException.
   */
  public static CardLostStolenPresenter providesCardLostStolenPresenter(CardReplaceModule module,
      CoroutineSupport coroutineSupport, CardReplaceModel cardReplaceModel,
      CardModel cardModel, CardSettingAnalytics cardSettingAnalytics,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      WebTrackerRepository webTrackerRepository, ContentProvider contentProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesCardLostStolenPresenter(coroutineSupport, cardReplaceModel, cardModel, cardSettingAnalytics, accountsBalanceChangeLifetime, webTrackerRepository, contentProvider));
  }
}
