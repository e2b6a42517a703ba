/*
 * Builds the transfer redraw info presenter from a DataStorage and analytics by calling the
 * module's providePresenter. The instance form draws both values from its providers on each get.
 * The static form, which the component calls, takes them directly.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.homeloanredraw.presenter.TransferRedrawInfoPresenter;
import com.fenletra.storage.DataStorage;

public final class TransferRedrawInfoModule_ProvidePresenterFactory implements Factory<TransferRedrawInfoPresenter> {
  private final TransferRedrawInfoModule module;

  /**
   * Supplies the DataStorage passed on as appPreferences; the component obtains this value from
   * AppComponent's getAppPreferences.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public TransferRedrawInfoModule_ProvidePresenterFactory(TransferRedrawInfoModule module,
      Provider<DataStorage> appPreferencesProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransferRedrawInfoPresenter get() {
    // Both providers are queried on every call, and nothing is cached here.
    return providePresenter(module, appPreferencesProvider.get(), analyticsProvider.get());
  }

  public static TransferRedrawInfoModule_ProvidePresenterFactory create(
      TransferRedrawInfoModule module, Provider<DataStorage> appPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new TransferRedrawInfoModule_ProvidePresenterFactory(module, appPreferencesProvider, analyticsProvider);
  }

  /**
   * Returns the module's presenter, and throws if the module gives null.
   */
  public static TransferRedrawInfoPresenter providePresenter(TransferRedrawInfoModule instance,
      DataStorage appPreferences, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(appPreferences, analytics));
  }
}
