/*
 * Builds a PrivacyNoticeViewModel from three providers. Each call to get pulls one value from
 * every provider and passes them to newInstance, so each call constructs a new view model. create
 * stores the providers without calling them, and newInstance lets callers that already have the
 * dependencies construct the view model directly.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.PrivacyNoticeAnalytics;
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeModel;

public final class PrivacyNoticeViewModel_Factory implements Factory<PrivacyNoticeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PrivacyNoticeModel> modelProvider;

  private final Provider<PrivacyNoticeAnalytics> analyticsProvider;

  public PrivacyNoticeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrivacyNoticeModel> modelProvider,
      Provider<PrivacyNoticeAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PrivacyNoticeViewModel get() {
    // The arguments follow the constructor's order: saved state handle, model, then analytics.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), analyticsProvider.get());
  }

  public static PrivacyNoticeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PrivacyNoticeModel> modelProvider,
      Provider<PrivacyNoticeAnalytics> analyticsProvider) {
    return new PrivacyNoticeViewModel_Factory(savedStateHandleProvider, modelProvider, analyticsProvider);
  }

  public static PrivacyNoticeViewModel newInstance(SavedStateHandle savedStateHandle,
      PrivacyNoticeModel model, PrivacyNoticeAnalytics analytics) {
    return new PrivacyNoticeViewModel(savedStateHandle, model, analytics);
  }
}
