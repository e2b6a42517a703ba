package com.fenletra.netbank.feature.homeloanredraw.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.homeloanredraw.presenter.TransferRedrawInfoPresenter;
import com.fenletra.storage.DataStorage;

/**
 * Factory for the transfer redraw info presenter; the DataStorage dependency is named
 * appPreferences.
 */
public final class TransferRedrawInfoModule_ProvidePresenterFactory implements d_2<TransferRedrawInfoPresenter> {
  private final TransferRedrawInfoModule module;

  private final h_2<DataStorage> appPreferencesProvider;

  private final h_2<Analytics> analyticsProvider;

  public TransferRedrawInfoModule_ProvidePresenterFactory(TransferRedrawInfoModule module,
      h_2<DataStorage> appPreferencesProvider, h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransferRedrawInfoPresenter get() {
    // Both providers are read on every get(), so each call passes whatever they currently supply.
    return providePresenter(module, appPreferencesProvider.get(), analyticsProvider.get());
  }

  public static TransferRedrawInfoModule_ProvidePresenterFactory create(
      TransferRedrawInfoModule module, h_2<DataStorage> appPreferencesProvider,
      h_2<Analytics> analyticsProvider) {
    return new TransferRedrawInfoModule_ProvidePresenterFactory(module, appPreferencesProvider, analyticsProvider);
  }

  /**
   * Static form used directly by the component's SwitchingProvider; the module's result goes
   * through g_2.f before it is returned.
   */
  public static TransferRedrawInfoPresenter providePresenter(TransferRedrawInfoModule instance,
      DataStorage appPreferences, Analytics analytics) {
    return g_2.f(instance.providePresenter(appPreferences, analytics));
  }
}
