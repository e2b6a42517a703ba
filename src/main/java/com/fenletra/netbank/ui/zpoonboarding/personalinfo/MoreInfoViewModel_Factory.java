/*
 * Dagger factory for MoreInfoViewModel, combining the onboarding model, the more-info analytics
 * and a SavedStateHandle. Each get() reads all three providers afresh and constructs a new view
 * model, so the factory keeps no view model of its own. create() only stores the providers, and
 * newInstance() builds from values that are already resolved.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics.MoreInfoAnalytics;

public final class MoreInfoViewModel_Factory implements Factory<MoreInfoViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<MoreInfoAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MoreInfoViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<MoreInfoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MoreInfoViewModel get() {
    // Providers are read in the constructor's order (model, analytics, saved state handle), so
    // reordering the view model's parameters means changing both this line and newInstance.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MoreInfoViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<MoreInfoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MoreInfoViewModel_Factory(zpoModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static MoreInfoViewModel newInstance(ZeroProductOriginationModel zpoModel,
      MoreInfoAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new MoreInfoViewModel(zpoModel, analytics, savedStateHandle);
  }
}
