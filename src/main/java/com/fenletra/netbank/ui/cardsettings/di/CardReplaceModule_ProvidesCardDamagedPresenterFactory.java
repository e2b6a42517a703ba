/*
 * Builds the card-damaged presenter from five dependencies: coroutine support, the card replace
 * model, card-setting analytics, the web tracker repository and the content provider. Each get()
 * resolves them from their providers in that order and hands them to the module's
 * providesCardDamagedPresenter, which must not return null. The static create and
 * providesCardDamagedPresenter methods split this into two separate steps. One wires the providers
 * into a factory, and the other calls the module directly with values already resolved.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardDamagedPresenter;
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

public final class CardReplaceModule_ProvidesCardDamagedPresenterFactory implements Factory<CardDamagedPresenter> {
  private final CardReplaceModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CardReplaceModel> modelProvider;

  private final Provider<CardSettingAnalytics> cardSettingAnalyticsProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<ContentProvider> contentProvider;

  /**
   * Holds providers rather than instances, so none of the five dependencies is created when this
   * factory is built. They are requested only when get() runs.
   */
  public CardReplaceModule_ProvidesCardDamagedPresenterFactory(CardReplaceModule module,
      Provider<CoroutineSupport> coroutineSupportProvider, Provider<CardReplaceModel> modelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public CardDamagedPresenter get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // listed. Whether each call creates a fresh object or returns a shared one depends on how that
    // dependency is bound. This factory caches nothing between calls.
    return providesCardDamagedPresenter(module, coroutineSupportProvider.get(), modelProvider.get(), cardSettingAnalyticsProvider.get(), webTrackerRepositoryProvider.get(), contentProvider.get());
  }

  public static CardReplaceModule_ProvidesCardDamagedPresenterFactory create(
      CardReplaceModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardReplaceModel> modelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider) {
    return new CardReplaceModule_ProvidesCardDamagedPresenterFactory(module, coroutineSupportProvider, modelProvider, cardSettingAnalyticsProvider, webTrackerRepositoryProvider, contentProvider);
  }

  /**
   * The module receives its arguments in the same order as these parameters. A null result makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static CardDamagedPresenter providesCardDamagedPresenter(CardReplaceModule module,
      CoroutineSupport coroutineSupport, CardReplaceModel model,
      CardSettingAnalytics cardSettingAnalytics, WebTrackerRepository webTrackerRepository,
      ContentProvider contentProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesCardDamagedPresenter(coroutineSupport, model, cardSettingAnalytics, webTrackerRepository, contentProvider));
  }
}
