package com.fenletra.netbank.feature.travel.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;

/**
 * Factory for the travel insurance presenter; its dependencies are the model, the SSO deep link,
 * analytics and the switchblade manager.
 */
public final class TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory implements d_2<TravelInsurancePresenter> {
  private final TravelModule module;

  private final h_2<TravelInsuranceModel> modelProvider;

  private final h_2<SSODeepLink> ssoDeepLinkProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<SwitchbladeManager> switchbladeManagerProvider;

  @Override
  public TravelInsurancePresenter get() {
    // Every call reads all four providers afresh, so without caching each presenter would get its
    // own model and deep link.
    return providesTravelPresenter$UniversalApp_release(module, modelProvider.get(), ssoDeepLinkProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  public TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory(TravelModule module,
      h_2<TravelInsuranceModel> modelProvider, h_2<SSODeepLink> ssoDeepLinkProvider,
      h_2<Analytics> analyticsProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.ssoDeepLinkProvider = ssoDeepLinkProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  public static TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory create(
      TravelModule module, h_2<TravelInsuranceModel> modelProvider,
      h_2<SSODeepLink> ssoDeepLinkProvider, h_2<Analytics> analyticsProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    return new TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory(module, modelProvider, ssoDeepLinkProvider, analyticsProvider, switchbladeManagerProvider);
  }

  /**
   * Static entry taking ready-made arguments; argument order must follow the module method's
   * parameters.
   */
  public static TravelInsurancePresenter providesTravelPresenter$UniversalApp_release(
      TravelModule module, TravelInsuranceModel model, SSODeepLink ssoDeepLink,
      Analytics analytics, SwitchbladeManager switchbladeManager) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(module.providesTravelPresenter$UniversalApp_release(model, ssoDeepLink, analytics, switchbladeManager));
  }
}
