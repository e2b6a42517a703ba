/*
 * Dagger Factory for VerifiedPresenter. Each get takes an Analytics instance from its provider,
 * passes it to the module's provides method and returns the result uncached.
 * checkNotNullFromProvides turns a null return into a NullPointerException instead of passing it
 * on.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerifiedPresenter;
import com.fenletra.netbank.analytics.Analytics;

public final class ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory implements Factory<VerifiedPresenter> {
  private final ThirdPartWalletUiModule module;

  private final Provider<Analytics> analyticsProvider;

  public ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory(
      ThirdPartWalletUiModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VerifiedPresenter get() {
    return providesVerifiedPresenter(module, analyticsProvider.get());
  }

  /**
   * create only stores the module and provider; nothing is resolved until get is called.
   */
  public static ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory create(
      ThirdPartWalletUiModule module, Provider<Analytics> analyticsProvider) {
    return new ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory(module, analyticsProvider);
  }

  public static VerifiedPresenter providesVerifiedPresenter(ThirdPartWalletUiModule module,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(module.providesVerifiedPresenter(analytics));
  }
}
