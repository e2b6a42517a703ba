/*
 * Builds UnsupportedApplicationsViewModel instances for Dagger from four providers: saved state,
 * analytics, content provider and a flag. create stores the providers, and get resolves each one
 * at call time and passes the values to newInstance, which calls the constructor. Because
 * resolution happens inside each get call, each new view model receives whatever the providers
 * return at that moment.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.creditcard.myapplications.ui.ApplicationsAnalytics;
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProvider;
import com.fenletra.creditcard.myapplications.ui.flag.ApplicationStatusTrackerApplicationSSOFlag;

public final class UnsupportedApplicationsViewModel_Factory implements Factory<UnsupportedApplicationsViewModel> {
  /**
   * SavedStateHandle belongs to a single view model in Hilt's ViewModelComponent. For that reason
   * the provider is kept and resolved inside get rather than being captured once.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApplicationsAnalytics> applicationsAnalyticsProvider;

  private final Provider<ApplicationsContentProvider> applicationsContentProvider;

  private final Provider<ApplicationStatusTrackerApplicationSSOFlag> applicationSSOFlagProvider;

  public UnsupportedApplicationsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationsAnalytics> applicationsAnalyticsProvider,
      Provider<ApplicationsContentProvider> applicationsContentProvider,
      Provider<ApplicationStatusTrackerApplicationSSOFlag> applicationSSOFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationsAnalyticsProvider = applicationsAnalyticsProvider;
    this.applicationsContentProvider = applicationsContentProvider;
    this.applicationSSOFlagProvider = applicationSSOFlagProvider;
  }

  @Override
  public UnsupportedApplicationsViewModel get() {
    // Arguments follow the constructor's order: saved state, analytics, content provider, flag. A
    // provider that throws stops construction.
    return newInstance(savedStateHandleProvider.get(), applicationsAnalyticsProvider.get(), applicationsContentProvider.get(), applicationSSOFlagProvider.get());
  }

  public static UnsupportedApplicationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationsAnalytics> applicationsAnalyticsProvider,
      Provider<ApplicationsContentProvider> applicationsContentProvider,
      Provider<ApplicationStatusTrackerApplicationSSOFlag> applicationSSOFlagProvider) {
    // Stores the four providers as given, without checks or resolution.
    return new UnsupportedApplicationsViewModel_Factory(savedStateHandleProvider, applicationsAnalyticsProvider, applicationsContentProvider, applicationSSOFlagProvider);
  }

  public static UnsupportedApplicationsViewModel newInstance(SavedStateHandle savedStateHandle,
      ApplicationsAnalytics applicationsAnalytics, ApplicationsContentProvider applicationsContentProvider,
      ApplicationStatusTrackerApplicationSSOFlag applicationSSOFlag) {
    // Constructs directly from resolved values, bypassing the providers.
    return new UnsupportedApplicationsViewModel(savedStateHandle, applicationsAnalytics, applicationsContentProvider, applicationSSOFlag);
  }
}
