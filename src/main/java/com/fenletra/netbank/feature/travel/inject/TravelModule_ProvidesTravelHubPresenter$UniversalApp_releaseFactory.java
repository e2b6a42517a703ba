package com.fenletra.netbank.feature.travel.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel;
import com.fenletra.netbank.feature.travel.presenter.TravelHubPresenter;

/**
 * Factory for the travel hub presenter, combining the shared insurance model with content,
 * analytics and switchblade dependencies.
 */
public final class TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory implements d_2<TravelHubPresenter> {
  private final TravelModule module;

  private final h_2<TravelInsuranceModel> modelProvider;

  private final h_2<ContentService> contentServiceProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<SwitchbladeManager> switchbladeManagerProvider;

  @Override
  public TravelHubPresenter get() {
    // Dependencies are pulled from their providers on every call, in the order the module method
    // takes them: model, content, analytics, switchblade.
    return providesTravelHubPresenter$UniversalApp_release(module, modelProvider.get(), contentServiceProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  public TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory(TravelModule module,
      h_2<TravelInsuranceModel> modelProvider,
      h_2<ContentService> contentServiceProvider, h_2<Analytics> analyticsProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  /**
   * Static creation path, equal to calling the constructor; the providers are kept and only read
   * when get() runs.
   */
  public static TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory create(
      TravelModule module, h_2<TravelInsuranceModel> modelProvider,
      h_2<ContentService> contentServiceProvider, h_2<Analytics> analyticsProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    return new TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory(module, modelProvider, contentServiceProvider, analyticsProvider, switchbladeManagerProvider);
  }

  public static TravelHubPresenter providesTravelHubPresenter$UniversalApp_release(
      TravelModule module, TravelInsuranceModel model, ContentService contentService,
      Analytics analytics, SwitchbladeManager switchbladeManager) {
    // The module's result goes through g_2.f before it reaches the caller, the same as in the
    // other travel factories.
    return g_2.f(module.providesTravelHubPresenter$UniversalApp_release(model, contentService, analytics, switchbladeManager));
  }
}
