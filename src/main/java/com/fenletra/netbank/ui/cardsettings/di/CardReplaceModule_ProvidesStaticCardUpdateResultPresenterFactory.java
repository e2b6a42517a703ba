/*
 * Supplies the static card-update result presenter from card-setting analytics and coroutine
 * support. Each get() resolves analytics first and coroutine support second, forwards both to the
 * module's providesStaticCardUpdateResultPresenter and returns the result only if it is not null.
 * Unlike the other presenter factories here, it takes no card model, content provider or web
 * tracker.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.StaticCardUpdateResultPresenter;

public final class CardReplaceModule_ProvidesStaticCardUpdateResultPresenterFactory implements Factory<StaticCardUpdateResultPresenter> {
  private final CardReplaceModule module;

  private final Provider<CardSettingAnalytics> cardSettingAnalyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Parameter order here is analytics then coroutine support, the reverse of the other presenter
   * factories. The module method takes them in this same order, so the two must be kept in step.
   */
  public CardReplaceModule_ProvidesStaticCardUpdateResultPresenterFactory(CardReplaceModule module,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module = module;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public StaticCardUpdateResultPresenter get() {
    return providesStaticCardUpdateResultPresenter(module, cardSettingAnalyticsProvider.get(), coroutineSupportProvider.get());
  }

  public static CardReplaceModule_ProvidesStaticCardUpdateResultPresenterFactory create(
      CardReplaceModule module, Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new CardReplaceModule_ProvidesStaticCardUpdateResultPresenterFactory(module, cardSettingAnalyticsProvider, coroutineSupportProvider);
  }

  /**
   * A null result from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static StaticCardUpdateResultPresenter providesStaticCardUpdateResultPresenter(
      CardReplaceModule module, CardSettingAnalytics cardSettingAnalytics,
      CoroutineSupport coroutineSupport) {
    return Preconditions.checkNotNullFromProvides(module.providesStaticCardUpdateResultPresenter(cardSettingAnalytics, coroutineSupport));
  }
}
