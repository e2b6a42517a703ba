package com.fenletra.netbank.ui.homebuyingcompanion.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingHubPresenter;

/**
 * Factory for HomeBuyingHubPresenter; the presenter depends on the companion model, so that
 * model's own factory is reached through modelProvider only when get runs.
 */
public final class HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory implements d_2<HomeBuyingHubPresenter> {
  private final HomeBuyingCompanionModule module;

  private final h_2<HomeBuyingCompanionModel> modelProvider;

  private final h_2<HomeBuyingAnalytics> homeBuyingAnalyticsProvider;

  private final h_2<HomeHubInLifeFlags> homeHubInLifeFlagsProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  @Override
  public HomeBuyingHubPresenter get() {
    // Model, analytics, flags and coroutine support are resolved afresh on each get, so a new
    // presenter is built per call unless the providers themselves share instances.
    return provideHomeBuyingHubPresenter(module, modelProvider.get(), homeBuyingAnalyticsProvider.get(), homeHubInLifeFlagsProvider.get(), coroutineSupportProvider.get());
  }

  public HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory(
      HomeBuyingCompanionModule module,
      h_2<HomeBuyingCompanionModel> modelProvider,
      h_2<HomeBuyingAnalytics> homeBuyingAnalyticsProvider,
      h_2<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.module=module;
    this.modelProvider=modelProvider;
    this.homeBuyingAnalyticsProvider=homeBuyingAnalyticsProvider;
    this.homeHubInLifeFlagsProvider=homeHubInLifeFlagsProvider;
    this.coroutineSupportProvider=coroutineSupportProvider;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory create(
      HomeBuyingCompanionModule module, h_2<HomeBuyingCompanionModel> modelProvider,
      h_2<HomeBuyingAnalytics> homeBuyingAnalyticsProvider,
      h_2<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory(module, modelProvider, homeBuyingAnalyticsProvider, homeHubInLifeFlagsProvider, coroutineSupportProvider);
  }

  public static HomeBuyingHubPresenter provideHomeBuyingHubPresenter(
      HomeBuyingCompanionModule instance, HomeBuyingCompanionModel model,
      HomeBuyingAnalytics homeBuyingAnalytics, HomeHubInLifeFlags homeHubInLifeFlags,
      CoroutineSupport coroutineSupport) {
    // As in the other factories, the presenter returned by the module goes through g_2.f before
    // reaching the caller.
    return g_2.f(instance.provideHomeBuyingHubPresenter(model, homeBuyingAnalytics, homeHubInLifeFlags, coroutineSupport));
  }
}
