/*
 * Builds CardLostStolenViewModel objects for Dagger from eight providers. These cover the saved
 * state handle, the card-replace and card models, analytics, the accounts balance-change lifetime,
 * the web tracker, content and UiAuthTools. The constructor, or create, stores the providers
 * without resolving them. Each get() asks every provider for a value in constructor-parameter
 * order and passes all eight to newInstance, which calls the view model's constructor. No view
 * model is cached, so each get() yields a new one; whether dependencies are shared between view
 * models depends on how each provider is scoped.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;
import com.fenletra.netbank.utils.UiAuthTools;

public final class CardLostStolenViewModel_Factory implements Factory<CardLostStolenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardReplaceModel> cardReplaceModelProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardSettingAnalytics> cardSettingAnalyticsProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<ContentProvider> contentProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public CardLostStolenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider, Provider<UiAuthTools> authToolsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardReplaceModelProvider = cardReplaceModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.contentProvider = contentProvider;
    this.authToolsProvider = authToolsProvider;
  }

  /**
   * Resolves all eight dependencies on every call, in the order the view model's constructor
   * expects.
   */
  @Override
  public CardLostStolenViewModel get() {
    // The eight parameter types are all distinct, so the compiler rejects any reordering that puts
    // a value in the wrong slot; keep this order matched to newInstance when parameters change.
    return newInstance(savedStateHandleProvider.get(), cardReplaceModelProvider.get(), cardModelProvider.get(), cardSettingAnalyticsProvider.get(), accountsBalanceChangeLifetimeProvider.get(), webTrackerRepositoryProvider.get(), contentProvider.get(), authToolsProvider.get());
  }

  /**
   * Same as the constructor; each call wraps the given providers in a new factory.
   */
  public static CardLostStolenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider, Provider<UiAuthTools> authToolsProvider) {
    return new CardLostStolenViewModel_Factory(savedStateHandleProvider, cardReplaceModelProvider, cardModelProvider, cardSettingAnalyticsProvider, accountsBalanceChangeLifetimeProvider, webTrackerRepositoryProvider, contentProvider, authToolsProvider);
  }

  /**
   * Static, so a caller that already holds all eight resolved objects can build the view model
   * without providers. Adding a parameter to the view model's constructor means adding it here, in
   * get(), in both field lists and in create, in the same position.
   */
  public static CardLostStolenViewModel newInstance(SavedStateHandle savedStateHandle,
      CardReplaceModel cardReplaceModel, CardModel cardModel,
      CardSettingAnalytics cardSettingAnalytics,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      WebTrackerRepository webTrackerRepository, ContentProvider contentProvider,
      UiAuthTools authTools) {
    return new CardLostStolenViewModel(savedStateHandle, cardReplaceModel, cardModel, cardSettingAnalytics, accountsBalanceChangeLifetime, webTrackerRepository, contentProvider, authTools);
  }
}
