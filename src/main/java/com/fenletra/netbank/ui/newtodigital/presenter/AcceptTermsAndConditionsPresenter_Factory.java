/*
 * Builds AcceptTermsAndConditionsPresenter objects from three providers: one for the
 * new-to-digital model, one for data storage and one for analytics. The static create method wraps
 * the providers in a factory. Each get call then asks every provider for a value and hands the
 * values to newInstance, which runs the presenter constructor.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;
import com.fenletra.storage.DataStorage;

public final class AcceptTermsAndConditionsPresenter_Factory implements Factory<AcceptTermsAndConditionsPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<DataStorage> storageProvider;

  private final Provider<Analytics> analyticsProvider;

  public AcceptTermsAndConditionsPresenter_Factory(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<DataStorage> storageProvider, Provider<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call constructs a new presenter, but whether its three dependencies are new or shared
   * depends on what each provider returns. Java evaluates arguments left to right, so the model
   * provider is asked first, then storage, then analytics.
   */
  @Override
  public AcceptTermsAndConditionsPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), storageProvider.get(), analyticsProvider.get());
  }

  public static AcceptTermsAndConditionsPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<DataStorage> storageProvider, Provider<Analytics> analyticsProvider) {
    return new AcceptTermsAndConditionsPresenter_Factory(newToDigitalModelProvider, storageProvider, analyticsProvider);
  }

  /**
   * Builds the presenter straight from ready values, with no provider involved. get ends here too,
   * so both paths share the same constructor call.
   */
  public static AcceptTermsAndConditionsPresenter newInstance(NewToDigitalModel newToDigitalModel,
      DataStorage storage, Analytics analytics) {
    return new AcceptTermsAndConditionsPresenter(newToDigitalModel, storage, analytics);
  }
}
