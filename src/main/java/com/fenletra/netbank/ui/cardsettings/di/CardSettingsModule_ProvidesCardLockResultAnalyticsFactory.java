package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.analytics.CardLockResultAnalytics;

/**
 * Supplies CardLockResultAnalytics built by the module from the shared Analytics dependency.
 */
public final class CardSettingsModule_ProvidesCardLockResultAnalyticsFactory implements d_2<CardLockResultAnalytics> {
      private final CardSettingsModule module;

      private final h_2<Analytics> analyticsProvider;

    public CardSettingsModule_ProvidesCardLockResultAnalyticsFactory(
        CardSettingsModule module, 
        h_2<Analytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
    }

    /**
     * Analytics is fetched from its provider on every call, not once at construction. Each result
     * therefore reflects whatever that provider hands out at that moment.
     */
    @Override
    public CardLockResultAnalytics get() {
      return providesCardLockResultAnalytics(module, analyticsProvider.get());
    }

    public static CardSettingsModule_ProvidesCardLockResultAnalyticsFactory create(
      CardSettingsModule module, 
      h_2<Analytics> analyticsProvider) {
      return new CardSettingsModule_ProvidesCardLockResultAnalyticsFactory(module, analyticsProvider);
    }

    /**
     * Static form that takes an already-resolved Analytics, for callers that skip the provider.
     */
    public static CardLockResultAnalytics providesCardLockResultAnalytics(
        CardSettingsModule instance, Analytics analytics) {
      return g_2.f(instance.providesCardLockResultAnalytics(analytics));
    }
  }
