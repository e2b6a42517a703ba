package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardDamagedPresenter;
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

/**
 * Every dependency is held as a provider and resolved only when get() runs, so building this
 * factory never creates a presenter or its inputs.
 */
public final class CardReplaceModule_ProvidesCardDamagedPresenterFactory implements d_2<CardDamagedPresenter> {
  private final CardReplaceModule module;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  private final h_2<CardReplaceModel> modelProvider;

  private final h_2<CardSettingAnalytics> cardSettingAnalyticsProvider;

  private final h_2<WebTrackerRepository> webTrackerRepositoryProvider;

  private final h_2<ContentProvider> contentProvider;

  public CardReplaceModule_ProvidesCardDamagedPresenterFactory(CardReplaceModule module,
      h_2<CoroutineSupport> coroutineSupportProvider, h_2<CardReplaceModel> modelProvider,
      h_2<CardSettingAnalytics> cardSettingAnalyticsProvider,
      h_2<WebTrackerRepository> webTrackerRepositoryProvider,
      h_2<ContentProvider> contentProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public CardDamagedPresenter get() {
    // All five providers are read before the module is called, in parameter order. A provider that
    // fails stops the call before any presenter is built.
    return providesCardDamagedPresenter(module, coroutineSupportProvider.get(), modelProvider.get(), cardSettingAnalyticsProvider.get(), webTrackerRepositoryProvider.get(), contentProvider.get());
  }

  public static CardReplaceModule_ProvidesCardDamagedPresenterFactory create(
      CardReplaceModule module, h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<CardReplaceModel> modelProvider,
      h_2<CardSettingAnalytics> cardSettingAnalyticsProvider,
      h_2<WebTrackerRepository> webTrackerRepositoryProvider,
      h_2<ContentProvider> contentProvider) {
    return new CardReplaceModule_ProvidesCardDamagedPresenterFactory(module, coroutineSupportProvider, modelProvider, cardSettingAnalyticsProvider, webTrackerRepositoryProvider, contentProvider);
  }

  /**
   * Argument order must match the module method exactly. Several of these types could be mixed up
   * if the signature changes.
   */
  public static CardDamagedPresenter providesCardDamagedPresenter(CardReplaceModule module,
      CoroutineSupport coroutineSupport, CardReplaceModel model,
      CardSettingAnalytics cardSettingAnalytics, WebTrackerRepository webTrackerRepository,
      ContentProvider contentProvider) {
    return g_2.f(module.providesCardDamagedPresenter(coroutineSupport, model, cardSettingAnalytics, webTrackerRepository, contentProvider));
  }
}
