/*
 * Builds CardLockResultAnalytics for Dagger from the module and a Provider of the general
 * Analytics type. The Analytics instance is fetched only when get() runs. It is passed to the
 * module's providesCardLockResultAnalytics, whose result is then null-checked.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.analytics.CardLockResultAnalytics;

public final class CardSettingsModule_ProvidesCardLockResultAnalyticsFactory implements Factory<CardLockResultAnalytics> {
      private final CardSettingsModule module;

      /**
       * Held as a Provider rather than an Analytics value, so Analytics is resolved on each get()
       * call rather than when the factory is built.
       */
      private final Provider<Analytics> analyticsProvider;

    public CardSettingsModule_ProvidesCardLockResultAnalyticsFactory(
        CardSettingsModule module, 
        Provider<Analytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CardLockResultAnalytics get() {
      return providesCardLockResultAnalytics(module, analyticsProvider.get());
    }

    public static CardSettingsModule_ProvidesCardLockResultAnalyticsFactory create(
      CardSettingsModule module, 
      Provider<Analytics> analyticsProvider) {
      return new CardSettingsModule_ProvidesCardLockResultAnalyticsFactory(module, analyticsProvider);
    }

    public static CardLockResultAnalytics providesCardLockResultAnalytics(
        CardSettingsModule instance, Analytics analytics) {
      // A null from the module method raises a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesCardLockResultAnalytics(analytics));
    }
  }
