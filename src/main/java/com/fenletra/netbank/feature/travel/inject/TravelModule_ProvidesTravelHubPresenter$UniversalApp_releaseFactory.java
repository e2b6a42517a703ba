/*
 * Builds a TravelHubPresenter by calling TravelModule with a TravelInsuranceModel, a
 * ContentService, Analytics and a SwitchbladeManager. The factory form keeps a provider for each
 * dependency and resolves them all on every get(). The static method accepts resolved values, and
 * TravelComponentImpl calls it with its memoized model. Either way, the module's result is checked
 * for null before it is returned.
 */
package com.fenletra.netbank.feature.travel.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel;
import com.fenletra.netbank.feature.travel.presenter.TravelHubPresenter;

public final class TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory implements Factory<TravelHubPresenter> {
  private final TravelModule module;

  /**
   * Source of the model; when this is a memoized provider, every presenter from this factory
   * shares one model.
   */
  private final Provider<TravelInsuranceModel> modelProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  @Override
  public TravelHubPresenter get() {
    // Providers are invoked in argument order: model, content service, analytics, then switchblade
    // manager.
    return providesTravelHubPresenter$UniversalApp_release(module, modelProvider.get(), contentServiceProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  public TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory(TravelModule module,
      Provider<TravelInsuranceModel> modelProvider,
      Provider<ContentService> contentServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  /**
   * Stores the providers without calling them, so nothing is built until get().
   */
  public static TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory create(
      TravelModule module, Provider<TravelInsuranceModel> modelProvider,
      Provider<ContentService> contentServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory(module, modelProvider, contentServiceProvider, analyticsProvider, switchbladeManagerProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static TravelHubPresenter providesTravelHubPresenter$UniversalApp_release(
      TravelModule module, TravelInsuranceModel model, ContentService contentService,
      Analytics analytics, SwitchbladeManager switchbladeManager) {
    return Preconditions.checkNotNullFromProvides(module.providesTravelHubPresenter$UniversalApp_release(model, contentService, analytics, switchbladeManager));
  }
}
