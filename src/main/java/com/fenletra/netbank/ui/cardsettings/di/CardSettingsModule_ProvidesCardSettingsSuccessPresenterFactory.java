/*
 * Supplies a CardSettingsSuccessPresenter by passing one resolved CardSettingAnalytics to
 * CardSettingsModule.providesCardSettingsSuccessPresenter. The call is null-checked, and the
 * analytics dependency is resolved only when get() runs.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater.CardSettingsSuccessPresenter;

public final class CardSettingsModule_ProvidesCardSettingsSuccessPresenterFactory implements Factory<CardSettingsSuccessPresenter> {
  private final CardSettingsModule module;

  private final Provider<CardSettingAnalytics> analyticsProvider;

  public CardSettingsModule_ProvidesCardSettingsSuccessPresenterFactory(CardSettingsModule module,
      Provider<CardSettingAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static construction route that is equivalent to the constructor. It takes the module and the
   * analytics Provider in the same order.
   */
  public static CardSettingsModule_ProvidesCardSettingsSuccessPresenterFactory create(
      CardSettingsModule module, Provider<CardSettingAnalytics> analyticsProvider) {
    return new CardSettingsModule_ProvidesCardSettingsSuccessPresenterFactory(module, analyticsProvider);
  }

  public static CardSettingsSuccessPresenter providesCardSettingsSuccessPresenter(
      CardSettingsModule module, CardSettingAnalytics analytics) {
    // Rejects a null result from the module with a NullPointerException and otherwise returns the
    // presenter as-is.
    return Preconditions.checkNotNullFromProvides(module.providesCardSettingsSuccessPresenter(analytics));
  }

  @Override
  public CardSettingsSuccessPresenter get() {
    // Resolves the analytics instance anew on every call. Because nothing is cached, each get()
    // asks the module for a presenter again.
    return providesCardSettingsSuccessPresenter(module, analyticsProvider.get());
  }
}
