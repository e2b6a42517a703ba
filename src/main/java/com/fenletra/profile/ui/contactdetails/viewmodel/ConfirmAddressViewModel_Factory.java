/*
 * Builds ConfirmAddressViewModel instances for Dagger from four providers: the confirm fragment's
 * arguments, the contact details model, analytics and UiAuthTools. get takes one value from each
 * provider and passes them to newInstance, which calls the constructor. Each get therefore returns
 * a new view model, and nothing is cached here.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;
import com.fenletra.profile.ui.contactdetails.view.ConfirmAddressFragmentArgs;

public final class ConfirmAddressViewModel_Factory implements Factory<ConfirmAddressViewModel> {
  /**
   * Supplies the ConfirmAddressFragmentArgs object, which is passed to the view model first, ahead
   * of the three shared dependencies.
   */
  private final Provider<ConfirmAddressFragmentArgs> confirmArgsProvider;

  private final Provider<ContactDetailsModel> contactDetailsModelProvider;

  private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  public ConfirmAddressViewModel_Factory(
      Provider<ConfirmAddressFragmentArgs> confirmArgsProvider,
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    this.confirmArgsProvider = confirmArgsProvider;
    this.contactDetailsModelProvider = contactDetailsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public ConfirmAddressViewModel get() {
    // The providers are queried left to right, args first, and an exception from any of them stops
    // construction.
    return newInstance(confirmArgsProvider.get(), contactDetailsModelProvider.get(), analyticsProvider.get(), authToolsProvider.get());
  }

  public static ConfirmAddressViewModel_Factory create(
      Provider<ConfirmAddressFragmentArgs> confirmArgsProvider,
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    return new ConfirmAddressViewModel_Factory(confirmArgsProvider, contactDetailsModelProvider, analyticsProvider, authToolsProvider);
  }

  /**
   * Takes the same four values in the same order as get, for callers that already hold them.
   */
  public static ConfirmAddressViewModel newInstance(ConfirmAddressFragmentArgs confirmArgs,
      ContactDetailsModel contactDetailsModel, ContactDetailsAnalyticsImpl analytics,
      UiAuthTools authTools) {
    return new ConfirmAddressViewModel(confirmArgs, contactDetailsModel, analytics, authTools);
  }
}
