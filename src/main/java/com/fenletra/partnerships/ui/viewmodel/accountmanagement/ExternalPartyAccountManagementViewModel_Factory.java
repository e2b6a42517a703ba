/*
 * Builds ExternalPartyAccountManagementViewModel instances for Dagger. The constructor stores
 * three providers, and each get() call pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. create is a static wrapper around the
 * constructor. newInstance lets a caller that already holds the three dependencies build the view
 * model without any providers.
 */
package com.fenletra.partnerships.ui.viewmodel.accountmanagement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;

public final class ExternalPartyAccountManagementViewModel_Factory implements Factory<ExternalPartyAccountManagementViewModel> {
  /**
   * The providers are read only inside get(), so dependencies are resolved on each call rather
   * than when the factory is built.
   */
  private final Provider<ExternalPartyModel> externalPartyModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExternalPartyAnalytics> analyticsProvider;

  public ExternalPartyAccountManagementViewModel_Factory(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> analyticsProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExternalPartyAccountManagementViewModel get() {
    // The argument order must match newInstance and the view model constructor: model, then saved
    // state handle, then analytics.
    return newInstance(externalPartyModelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static ExternalPartyAccountManagementViewModel_Factory create(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> analyticsProvider) {
    return new ExternalPartyAccountManagementViewModel_Factory(externalPartyModelProvider, savedStateHandleProvider, analyticsProvider);
  }

  public static ExternalPartyAccountManagementViewModel newInstance(ExternalPartyModel externalPartyModel,
      SavedStateHandle savedStateHandle, ExternalPartyAnalytics analytics) {
    return new ExternalPartyAccountManagementViewModel(externalPartyModel, savedStateHandle, analytics);
  }
}
