package com.fenletra.digitalwallet.thirdpartywallets.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel;
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerificationPresenter;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Every get() reads analytics, auth tools and model from their providers, in that order, and asks
 * the module for a presenter. The factory keeps no instance, so each call may yield a new
 * presenter.
 */
public final class ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory implements d_2<VerificationPresenter> {
  private final ThirdPartWalletUiModule module;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<UiAuthTools> authToolsProvider;

  private final h_2<ThirdPartyVerificationModel> modelProvider;

  public ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory(
      ThirdPartWalletUiModule module, h_2<Analytics> analyticsProvider,
      h_2<UiAuthTools> authToolsProvider,
      h_2<ThirdPartyVerificationModel> modelProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationPresenter get() {
    return providesVerificationPresenter(module, analyticsProvider.get(), authToolsProvider.get(), modelProvider.get());
  }

  public static ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory create(
      ThirdPartWalletUiModule module, h_2<Analytics> analyticsProvider,
      h_2<UiAuthTools> authToolsProvider,
      h_2<ThirdPartyVerificationModel> modelProvider) {
    return new ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory(module, analyticsProvider, authToolsProvider, modelProvider);
  }

  /**
   * Static form taking already resolved dependencies, so no provider or factory instance is
   * needed.
   */
  public static VerificationPresenter providesVerificationPresenter(
      ThirdPartWalletUiModule module, Analytics analytics, UiAuthTools authTools,
      ThirdPartyVerificationModel model) {
    return g_2.f(module.providesVerificationPresenter(analytics, authTools, model));
  }
}
