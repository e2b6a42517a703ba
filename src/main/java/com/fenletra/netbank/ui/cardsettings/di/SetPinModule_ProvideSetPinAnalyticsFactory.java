/*
 * Builds SetPinAnalytics from an Analytics dependency. get() pulls Analytics from its provider,
 * then the static provideSetPinAnalytics hands it to the module method and rejects a null return
 * with NullPointerException.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.analytics.SetPinAnalytics;

public final class SetPinModule_ProvideSetPinAnalyticsFactory implements Factory<SetPinAnalytics> {
  private final SetPinModule module;

  private final Provider<Analytics> analyticsProvider;

  public SetPinModule_ProvideSetPinAnalyticsFactory(SetPinModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SetPinAnalytics get() {
    // The Analytics provider is resolved on every call, so that provider's own scoping decides
    // whether the same Analytics instance is reused.
    return provideSetPinAnalytics(module, analyticsProvider.get());
  }

  public static SetPinModule_ProvideSetPinAnalyticsFactory create(SetPinModule module,
      Provider<Analytics> analyticsProvider) {
    return new SetPinModule_ProvideSetPinAnalyticsFactory(module, analyticsProvider);
  }

  public static SetPinAnalytics provideSetPinAnalytics(SetPinModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinAnalytics(analytics));
  }
}
