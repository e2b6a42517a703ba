package com.fenletra.netbank.feature.travel.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.travelinsurance.TravelInsuranceService;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.travel.TravelService;
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel;

/**
 * Factory for the travel insurance model, which both travel presenters depend on, built from the
 * travel, travel-insurance and content services.
 */
public final class TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory implements d_2<TravelInsuranceModel> {
  private final TravelModule module;

  private final h_2<TravelService> travelServiceProvider;

  private final h_2<TravelInsuranceService> travelInsuranceServiceProvider;

  private final h_2<ContentService> contentServiceProvider;

  @Override
  public TravelInsuranceModel get() {
    // Services are fetched on each call; a caller that needs one shared model must wrap this
    // factory in a caching provider.
    return providesTravelInsuranceModel$UniversalApp_release(module, travelServiceProvider.get(), travelInsuranceServiceProvider.get(), contentServiceProvider.get());
  }

  public TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory(
      TravelModule module, h_2<TravelService> travelServiceProvider,
      h_2<TravelInsuranceService> travelInsuranceServiceProvider,
      h_2<ContentService> contentServiceProvider) {
    this.module = module;
    this.travelServiceProvider = travelServiceProvider;
    this.travelInsuranceServiceProvider = travelInsuranceServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  public static TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory create(
      TravelModule module, h_2<TravelService> travelServiceProvider,
      h_2<TravelInsuranceService> travelInsuranceServiceProvider,
      h_2<ContentService> contentServiceProvider) {
    return new TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory(module, travelServiceProvider, travelInsuranceServiceProvider, contentServiceProvider);
  }

  /**
   * Static entry used by the component directly, skipping the providers when the services are
   * already in hand.
   */
  public static TravelInsuranceModel providesTravelInsuranceModel$UniversalApp_release(
      TravelModule module, TravelService travelService,
      TravelInsuranceService travelInsuranceService, ContentService contentService) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(module.providesTravelInsuranceModel$UniversalApp_release(travelService, travelInsuranceService, contentService));
  }
}
