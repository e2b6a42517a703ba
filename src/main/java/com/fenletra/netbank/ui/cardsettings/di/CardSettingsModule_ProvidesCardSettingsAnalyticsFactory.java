/*
 * Supplies CardSettingAnalytics, a type the presenter factories in this package take as a
 * dependency. It does so by passing an Analytics, resolved only when needed, to
 * CardSettingsModule.providesCardSettingsAnalytics. Construction only stores the module and the
 * provider. get() resolves Analytics and delegates to the static method, which null-checks the
 * result.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;

public final class CardSettingsModule_ProvidesCardSettingsAnalyticsFactory implements Factory<CardSettingAnalytics> {
      private final CardSettingsModule module;

      /**
       * Resolved inside get() rather than at construction, so each request receives whatever
       * Analytics the provider returns at that moment.
       */
      private final Provider<Analytics> analyticsProvider;

    public CardSettingsModule_ProvidesCardSettingsAnalyticsFactory(CardSettingsModule module,
        Provider<Analytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CardSettingAnalytics get() {
      return providesCardSettingsAnalytics(module, analyticsProvider.get());
    }

    public static CardSettingsModule_ProvidesCardSettingsAnalyticsFactory create(
       CardSettingsModule module,  Provider<Analytics> analyticsProvider) {
      return new CardSettingsModule_ProvidesCardSettingsAnalyticsFactory(module, analyticsProvider);
    }

    public static CardSettingAnalytics providesCardSettingsAnalytics(CardSettingsModule instance,
        Analytics analytics) {
      // Raises a NullPointerException if the module returns null, so an injected
      // CardSettingAnalytics from this factory is never null.
      return Preconditions.checkNotNullFromProvides(instance.providesCardSettingsAnalytics(analytics));
    }
  }
