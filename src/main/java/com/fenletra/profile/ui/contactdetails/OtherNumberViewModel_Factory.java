/*
 * Builds OtherNumberViewModel from three providers: a contact details model, an analytics
 * implementation and auth tools. get() asks each provider for a value in that order and passes the
 * values to newInstance, which calls the constructor. create() only wraps the providers and does
 * no other work. Every get() call yields a new view model.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;

public final class OtherNumberViewModel_Factory implements Factory<OtherNumberViewModel> {
  private final Provider<ContactDetailsModel> contactDetailsModelProvider;

  private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  public OtherNumberViewModel_Factory(Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    this.contactDetailsModelProvider = contactDetailsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public OtherNumberViewModel get() {
    return newInstance(contactDetailsModelProvider.get(), analyticsProvider.get(), authToolsProvider.get());
  }

  public static OtherNumberViewModel_Factory create(
      Provider<ContactDetailsModel> contactDetailsModelProvider,
      Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    return new OtherNumberViewModel_Factory(contactDetailsModelProvider, analyticsProvider, authToolsProvider);
  }

  /**
   * Static, so the view model can be built from values already in hand without any providers; the
   * argument order matches the constructor's.
   */
  public static OtherNumberViewModel newInstance(ContactDetailsModel contactDetailsModel,
      ContactDetailsAnalyticsImpl analytics, UiAuthTools authTools) {
    return new OtherNumberViewModel(contactDetailsModel, analytics, authTools);
  }
}
