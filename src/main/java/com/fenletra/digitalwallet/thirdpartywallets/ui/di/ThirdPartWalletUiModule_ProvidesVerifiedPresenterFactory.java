package com.fenletra.digitalwallet.thirdpartywallets.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerifiedPresenter;
import com.fenletra.netbank.analytics.Analytics;

/**
 * Every get() reads analytics from its provider and asks the module for a presenter. No result is
 * kept between calls.
 */
public final class ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory implements d_2<VerifiedPresenter> {
  private final ThirdPartWalletUiModule module;

  private final h_2<Analytics> analyticsProvider;

  public ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory(
      ThirdPartWalletUiModule module, h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VerifiedPresenter get() {
    return providesVerifiedPresenter(module, analyticsProvider.get());
  }

  public static ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory create(
      ThirdPartWalletUiModule module, h_2<Analytics> analyticsProvider) {
    return new ThirdPartWalletUiModule_ProvidesVerifiedPresenterFactory(module, analyticsProvider);
  }

  /**
   * Static form for when analytics is already resolved.
   */
  public static VerifiedPresenter providesVerifiedPresenter(ThirdPartWalletUiModule module,
      Analytics analytics) {
    return g_2.f(module.providesVerifiedPresenter(analytics));
  }
}
