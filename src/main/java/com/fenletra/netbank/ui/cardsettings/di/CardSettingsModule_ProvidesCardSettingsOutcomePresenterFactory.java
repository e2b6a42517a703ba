/*
 * Creates CardSettingsOutcomePresenter instances for Dagger. Its one dependency is
 * CardSettingAnalytics, rather than the plain Analytics that the CardSettingAnalytics and
 * CardLockResultAnalytics factories take. get() resolves that analytics provider and calls the
 * static providesCardSettingsOutcomePresenter, which invokes the module method and throws on null.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsOutcomePresenter;

public final class CardSettingsModule_ProvidesCardSettingsOutcomePresenterFactory implements Factory<CardSettingsOutcomePresenter> {
      private final CardSettingsModule module;

      /**
       * Resolved on each get() call rather than at construction, so the analytics object passed to
       * each presenter is whatever this provider returns at that time.
       */
      private final Provider<CardSettingAnalytics> analyticsProvider;

    public CardSettingsModule_ProvidesCardSettingsOutcomePresenterFactory(CardSettingsModule module,
        Provider<CardSettingAnalytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CardSettingsOutcomePresenter get() {
      return providesCardSettingsOutcomePresenter(module, analyticsProvider.get());
    }

    public static CardSettingsModule_ProvidesCardSettingsOutcomePresenterFactory create(
      CardSettingsModule module, Provider<CardSettingAnalytics> analyticsProvider) {
      return new CardSettingsModule_ProvidesCardSettingsOutcomePresenterFactory(module, analyticsProvider);
    }

    public static CardSettingsOutcomePresenter providesCardSettingsOutcomePresenter(
        CardSettingsModule instance, CardSettingAnalytics analytics) {
      // A null presenter from the module triggers a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(instance.providesCardSettingsOutcomePresenter(analytics));
    }
  }
