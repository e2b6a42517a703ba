/*
 * Creates MobileNumberViewModel instances from providers of its three dependencies. get() asks
 * each provider in the order contact details model, analytics, auth tools, and newInstance passes
 * them to the constructor in that same order, which differs from the order
 * LegalNameViewModel_Factory uses. The constructor and create only store the providers until get()
 * is called.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;

public final class MobileNumberViewModel_Factory implements Factory<MobileNumberViewModel> {
  private final Provider<ContactDetailsModel> contactDetailsModelProvider;

  private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  public MobileNumberViewModel_Factory(
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    this.contactDetailsModelProvider = contactDetailsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public MobileNumberViewModel get() {
    // Every call resolves the three providers again and constructs a new view model.
    return newInstance(contactDetailsModelProvider.get(), analyticsProvider.get(), authToolsProvider.get());
  }

  public static MobileNumberViewModel_Factory create(
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    return new MobileNumberViewModel_Factory(contactDetailsModelProvider, analyticsProvider, authToolsProvider);
  }

  /**
   * Static so callers holding the values, not providers, can construct the view model directly.
   */
  public static MobileNumberViewModel newInstance(ContactDetailsModel contactDetailsModel,
      ContactDetailsAnalyticsImpl analytics, UiAuthTools authTools) {
    return new MobileNumberViewModel(contactDetailsModel, analytics, authTools);
  }
}
