/*
 * Creates LegalNameViewModel instances from providers of its three dependencies. get() asks each
 * provider for a value in the order auth tools, contact details model, analytics, and passes them
 * to newInstance, which calls the constructor in that same order. create and the constructor only
 * store the providers, so nothing is resolved until get().
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;

public final class LegalNameViewModel_Factory implements Factory<LegalNameViewModel> {
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<ContactDetailsModel> contactDetailsModelProvider;

  private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

  public LegalNameViewModel_Factory(Provider<UiAuthTools> authToolsProvider,
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider) {
    this.authToolsProvider = authToolsProvider;
    this.contactDetailsModelProvider = contactDetailsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LegalNameViewModel get() {
    // Each call resolves all three providers and builds a new view model.
    return newInstance(authToolsProvider.get(), contactDetailsModelProvider.get(), analyticsProvider.get());
  }

  public static LegalNameViewModel_Factory create(Provider<UiAuthTools> authToolsProvider,
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider) {
    return new LegalNameViewModel_Factory(authToolsProvider, contactDetailsModelProvider, analyticsProvider);
  }

  /**
   * Static so code that already holds the values, rather than providers, can build the view model
   * directly.
   */
  public static LegalNameViewModel newInstance(UiAuthTools authTools,
      ContactDetailsModel contactDetailsModel, ContactDetailsAnalyticsImpl analytics) {
    return new LegalNameViewModel(authTools, contactDetailsModel, analytics);
  }
}
