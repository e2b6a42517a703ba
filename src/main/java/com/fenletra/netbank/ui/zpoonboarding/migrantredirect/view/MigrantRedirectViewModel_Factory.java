/*
 * Builds MigrantRedirectViewModel from the zero-product origination model, the redirect analytics
 * and a SavedStateHandle. The constructor and create() only store the three providers. Each get()
 * call reads every provider once and passes the values in a fixed order to newInstance, which
 * invokes the view model constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.analytics.MigrantRedirectAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantRedirectViewModel_Factory implements Factory<MigrantRedirectViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<MigrantRedirectAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MigrantRedirectViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<MigrantRedirectAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MigrantRedirectViewModel get() {
    // The SavedStateHandle comes from its provider like the other arguments, so this factory only
    // works where such a binding exists. The argument order must match the newInstance parameters.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MigrantRedirectViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<MigrantRedirectAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MigrantRedirectViewModel_Factory(zpoModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static MigrantRedirectViewModel newInstance(ZeroProductOriginationModel zpoModel,
      MigrantRedirectAnalytics analytics, SavedStateHandle savedStateHandle) {
    // A new view model is created on every call, and no state is held between calls.
    return new MigrantRedirectViewModel(zpoModel, analytics, savedStateHandle);
  }
}
