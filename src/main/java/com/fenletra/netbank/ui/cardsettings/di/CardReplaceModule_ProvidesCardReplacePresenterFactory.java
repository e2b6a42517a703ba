/*
 * Builds the card-replace presenter from coroutine support, the card replace model, card-setting
 * analytics and the tokenisation manager. get() resolves those four providers left to right,
 * passes the values to the module's providesCardReplacePresenter and rejects a null result. The
 * create and static provides methods offer the same two steps separately. One wires providers into
 * a factory, and the other builds the presenter from values already in hand.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplacePresenter;

public final class CardReplaceModule_ProvidesCardReplacePresenterFactory implements Factory<CardReplacePresenter> {
  private final CardReplaceModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CardReplaceModel> modelProvider;

  private final Provider<CardSettingAnalytics> cardSettingAnalyticsProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  /**
   * Keeps the four providers without calling them. Building this factory therefore triggers no
   * work in the model, the analytics or the tokenisation manager.
   */
  public CardReplaceModule_ProvidesCardReplacePresenterFactory(CardReplaceModule module,
      Provider<CoroutineSupport> coroutineSupportProvider, Provider<CardReplaceModel> modelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<TokenisationManager> tokenisationManagerProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
  }

  @Override
  public CardReplacePresenter get() {
    // The tokenisation manager is resolved last, after the model and the analytics. Each get()
    // performs all four lookups and one module call again.
    return providesCardReplacePresenter(module, coroutineSupportProvider.get(), modelProvider.get(), cardSettingAnalyticsProvider.get(), tokenisationManagerProvider.get());
  }

  public static CardReplaceModule_ProvidesCardReplacePresenterFactory create(
      CardReplaceModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardReplaceModel> modelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<TokenisationManager> tokenisationManagerProvider) {
    return new CardReplaceModule_ProvidesCardReplacePresenterFactory(module, coroutineSupportProvider, modelProvider, cardSettingAnalyticsProvider, tokenisationManagerProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, which throws NullPointerException
   * if it is null.
   */
  public static CardReplacePresenter providesCardReplacePresenter(CardReplaceModule module,
      CoroutineSupport coroutineSupport, CardReplaceModel model,
      CardSettingAnalytics cardSettingAnalytics, TokenisationManager tokenisationManager) {
    return Preconditions.checkNotNullFromProvides(module.providesCardReplacePresenter(coroutineSupport, model, cardSettingAnalytics, tokenisationManager));
  }
}
