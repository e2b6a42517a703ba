/*
 * Builds HomeAddressViewModel instances for Dagger from providers of the contact details model,
 * analytics and UiAuthTools. create wraps the providers in a factory, and get takes one value from
 * each and passes them to newInstance. newInstance calls the constructor, so every get returns a
 * new view model and nothing is cached here.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;

public final class HomeAddressViewModel_Factory implements Factory<HomeAddressViewModel> {
  private final Provider<ContactDetailsModel> contactDetailsModelProvider;

  private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  public HomeAddressViewModel_Factory(
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    this.contactDetailsModelProvider = contactDetailsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public HomeAddressViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order model,
    // analytics, auth tools.
    return newInstance(contactDetailsModelProvider.get(), analyticsProvider.get(), authToolsProvider.get());
  }

  public static HomeAddressViewModel_Factory create(
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    return new HomeAddressViewModel_Factory(contactDetailsModelProvider, analyticsProvider, authToolsProvider);
  }

  /**
   * Can be used without providers when the three objects are already at hand.
   */
  public static HomeAddressViewModel newInstance(ContactDetailsModel contactDetailsModel,
      ContactDetailsAnalyticsImpl analytics, UiAuthTools authTools) {
    return new HomeAddressViewModel(contactDetailsModel, analytics, authTools);
  }
}
