/*
 * Supplies a VerificationPresenter to Dagger by pulling analytics, auth tools and a verification
 * model from their providers and handing them to the module's provides method. get resolves all
 * three dependencies on every call and caches nothing, so whether instances repeat depends on
 * those providers and the module. A null from the module becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel;
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerificationPresenter;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.utils.UiAuthTools;

public final class ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory implements Factory<VerificationPresenter> {
  private final ThirdPartWalletUiModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<ThirdPartyVerificationModel> modelProvider;

  public ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory(
      ThirdPartWalletUiModule module, Provider<Analytics> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<ThirdPartyVerificationModel> modelProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationPresenter get() {
    // Java evaluates arguments left to right, so analytics is resolved before auth tools, and auth
    // tools before the model.
    return providesVerificationPresenter(module, analyticsProvider.get(), authToolsProvider.get(), modelProvider.get());
  }

  public static ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory create(
      ThirdPartWalletUiModule module, Provider<Analytics> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<ThirdPartyVerificationModel> modelProvider) {
    return new ThirdPartWalletUiModule_ProvidesVerificationPresenterFactory(module, analyticsProvider, authToolsProvider, modelProvider);
  }

  /**
   * The static form builds a presenter from dependencies already in hand, without any Provider
   * objects.
   */
  public static VerificationPresenter providesVerificationPresenter(
      ThirdPartWalletUiModule module, Analytics analytics, UiAuthTools authTools,
      ThirdPartyVerificationModel model) {
    return Preconditions.checkNotNullFromProvides(module.providesVerificationPresenter(analytics, authTools, model));
  }
}
