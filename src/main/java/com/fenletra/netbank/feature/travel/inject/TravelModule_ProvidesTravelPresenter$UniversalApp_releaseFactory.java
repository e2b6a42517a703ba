/*
 * Builds a TravelInsurancePresenter by calling TravelModule with a TravelInsuranceModel, an
 * SSODeepLink, Analytics and a SwitchbladeManager. get() resolves all four providers per call and
 * hands them to the static method. TravelComponentImpl skips the providers and calls the static
 * method with its memoized model and deep link, so this presenter shares those objects with other
 * bindings. The module's result is checked for null.
 */
package com.fenletra.netbank.feature.travel.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;

public final class TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory implements Factory<TravelInsurancePresenter> {
  private final TravelModule module;

  private final Provider<TravelInsuranceModel> modelProvider;

  private final Provider<SSODeepLink> ssoDeepLinkProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  @Override
  public TravelInsurancePresenter get() {
    // Each call resolves the model, deep link, analytics and switchblade manager in that order and
    // calls the module once.
    return providesTravelPresenter$UniversalApp_release(module, modelProvider.get(), ssoDeepLinkProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  public TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory(TravelModule module,
      Provider<TravelInsuranceModel> modelProvider, Provider<SSODeepLink> ssoDeepLinkProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.ssoDeepLinkProvider = ssoDeepLinkProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  /**
   * Stores the four providers without resolving any of them.
   */
  public static TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory create(
      TravelModule module, Provider<TravelInsuranceModel> modelProvider,
      Provider<SSODeepLink> ssoDeepLinkProvider, Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory(module, modelProvider, ssoDeepLinkProvider, analyticsProvider, switchbladeManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null presenter.
   */
  public static TravelInsurancePresenter providesTravelPresenter$UniversalApp_release(
      TravelModule module, TravelInsuranceModel model, SSODeepLink ssoDeepLink,
      Analytics analytics, SwitchbladeManager switchbladeManager) {
    return Preconditions.checkNotNullFromProvides(module.providesTravelPresenter$UniversalApp_release(model, ssoDeepLink, analytics, switchbladeManager));
  }
}
