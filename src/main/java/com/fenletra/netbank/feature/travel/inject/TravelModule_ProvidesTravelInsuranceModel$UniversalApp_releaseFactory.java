/*
 * Builds the TravelInsuranceModel that both travel presenters depend on, from a TravelService, a
 * TravelInsuranceService and a ContentService passed to TravelModule. get() resolves all three
 * providers on each call and delegates to the static method. TravelComponentImpl also calls that
 * static method directly, with services taken from AppComponent. A null from the module is
 * rejected rather than returned.
 */
package com.fenletra.netbank.feature.travel.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.travelinsurance.TravelInsuranceService;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.travel.TravelService;
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel;

/**
 * Factory for the model binding; it holds no state beyond the module and its three providers.
 */
public final class TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory implements Factory<TravelInsuranceModel> {
  private final TravelModule module;

  private final Provider<TravelService> travelServiceProvider;

  private final Provider<TravelInsuranceService> travelInsuranceServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  @Override
  public TravelInsuranceModel get() {
    // Nothing is cached here: each get() call invokes the module again, so sharing one model needs
    // a caching provider around this one.
    return providesTravelInsuranceModel$UniversalApp_release(module, travelServiceProvider.get(), travelInsuranceServiceProvider.get(), contentServiceProvider.get());
  }

  public TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory(
      TravelModule module, Provider<TravelService> travelServiceProvider,
      Provider<TravelInsuranceService> travelInsuranceServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.travelServiceProvider = travelServiceProvider;
    this.travelInsuranceServiceProvider = travelInsuranceServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  /**
   * Only stores the providers; none is asked for a value until get().
   */
  public static TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory create(
      TravelModule module, Provider<TravelService> travelServiceProvider,
      Provider<TravelInsuranceService> travelInsuranceServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory(module, travelServiceProvider, travelInsuranceServiceProvider, contentServiceProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException.
   */
  public static TravelInsuranceModel providesTravelInsuranceModel$UniversalApp_release(
      TravelModule module, TravelService travelService,
      TravelInsuranceService travelInsuranceService, ContentService contentService) {
    return Preconditions.checkNotNullFromProvides(module.providesTravelInsuranceModel$UniversalApp_release(travelService, travelInsuranceService, contentService));
  }
}
