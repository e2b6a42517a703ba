/*
 * Creates ZPOContactDetailsViewModel instances from providers of the origination model, the
 * contact details analytics and the saved state handle. Construction and create() only keep the
 * providers. get() resolves one value from each and passes them to newInstance, which is the only
 * call to the view model constructor here.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.analytics.ContactDetailsAnalytics;

public final class ZPOContactDetailsViewModel_Factory implements Factory<ZPOContactDetailsViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<ContactDetailsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ZPOContactDetailsViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ContactDetailsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ZPOContactDetailsViewModel get() {
    // Every call builds a new view model from freshly requested dependencies, in
    // constructor-parameter order: model, analytics, then saved state.
    return newInstance(this.zpoModelProvider.get(), this.analyticsProvider.get(), this.savedStateHandleProvider.get());
  }

  public static ZPOContactDetailsViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ContactDetailsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ZPOContactDetailsViewModel_Factory(zpoModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order must stay aligned with the view model constructor and with the call in get().
   */
  public static ZPOContactDetailsViewModel newInstance(ZeroProductOriginationModel zpoModel,
      ContactDetailsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new ZPOContactDetailsViewModel(zpoModel, analytics, savedStateHandle);
  }
}
