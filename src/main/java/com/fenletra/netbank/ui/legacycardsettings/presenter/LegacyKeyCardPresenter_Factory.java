/*
 * Creates LegacyKeyCardPresenter instances for dependency injection from two providers, one for
 * the card limit model and one for coroutine support. get asks each provider for a value and
 * passes both to newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class LegacyKeyCardPresenter_Factory implements Factory<LegacyKeyCardPresenter> {
  private final Provider<CardLimitModel> cardLimitModelProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public LegacyKeyCardPresenter_Factory(
      Provider<CardLimitModel> cardLimitModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.cardLimitModelProvider = cardLimitModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public LegacyKeyCardPresenter get() {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped.
    return newInstance(cardLimitModelProvider.get(), coroutineSupportProvider.get());
  }

  public static LegacyKeyCardPresenter_Factory create(
      Provider<CardLimitModel> cardLimitModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new LegacyKeyCardPresenter_Factory(cardLimitModelProvider, coroutineSupportProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, without going through any
   * provider.
   */
  public static LegacyKeyCardPresenter newInstance(CardLimitModel cardLimitModel,
      CoroutineSupport coroutineSupport) {
    return new LegacyKeyCardPresenter(cardLimitModel, coroutineSupport);
  }
}
