/*
 * Produces a HomeBuyingHubPresenter by resolving four dependencies (the companion model,
 * analytics, the HomeHubInLifeFlags and CoroutineSupport) and passing them to the module's
 * provideHomeBuyingHubPresenter. The model it receives is whatever the model provider yields,
 * which can be the model factory above when a graph connects the two. Each get() repeats the whole
 * resolution and construction, and the factory keeps no presenter between calls.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingHubPresenter;

public final class HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory implements Factory<HomeBuyingHubPresenter> {
  private final HomeBuyingCompanionModule module;

  private final Provider<HomeBuyingCompanionModel> modelProvider;

  private final Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider;

  private final Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  @Override
  public HomeBuyingHubPresenter get() {
    // Providers are called left to right: model first, coroutine support last. If resolving the
    // model fails, the analytics, flags and coroutine providers are never asked.
    return provideHomeBuyingHubPresenter(module, modelProvider.get(), homeBuyingAnalyticsProvider.get(), homeHubInLifeFlagsProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Stores the module and providers only; nothing is resolved until get() is called.
   */
  public HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory(
      HomeBuyingCompanionModule module,
      Provider<HomeBuyingCompanionModel> modelProvider,
      Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module=module;
    this.modelProvider=modelProvider;
    this.homeBuyingAnalyticsProvider=homeBuyingAnalyticsProvider;
    this.homeHubInLifeFlagsProvider=homeHubInLifeFlagsProvider;
    this.coroutineSupportProvider=coroutineSupportProvider;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory create(
      HomeBuyingCompanionModule module, Provider<HomeBuyingCompanionModel> modelProvider,
      Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingHubPresenterFactory(module, modelProvider, homeBuyingAnalyticsProvider, homeHubInLifeFlagsProvider, coroutineSupportProvider);
  }

  public static HomeBuyingHubPresenter provideHomeBuyingHubPresenter(
      HomeBuyingCompanionModule instance, HomeBuyingCompanionModel model,
      HomeBuyingAnalytics homeBuyingAnalytics, HomeHubInLifeFlags homeHubInLifeFlags,
      CoroutineSupport coroutineSupport) {
    // Throws NullPointerException if the module returns null; otherwise it returns the presenter
    // as built.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingHubPresenter(model, homeBuyingAnalytics, homeHubInLifeFlags, coroutineSupport));
  }
}
