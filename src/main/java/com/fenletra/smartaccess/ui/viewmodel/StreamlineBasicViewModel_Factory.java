/*
 * Builds a StreamlineBasicViewModel for Dagger from the SmartAccessContentModel and the streamline
 * analytics. The factory keeps both providers. Each get() call fetches one value from each and
 * passes them to newInstance, which calls the constructor.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.StreamlineAnalytics;

public final class StreamlineBasicViewModel_Factory implements Factory<StreamlineBasicViewModel> {
  private final Provider<SmartAccessContentModel> modelProvider;

  private final Provider<StreamlineAnalytics> analyticsProvider;

  public StreamlineBasicViewModel_Factory(Provider<SmartAccessContentModel> modelProvider,
      Provider<StreamlineAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StreamlineBasicViewModel get() {
    // The model is fetched before the analytics, matching the constructor's order; each call
    // returns a new view model.
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static StreamlineBasicViewModel_Factory create(
      Provider<SmartAccessContentModel> modelProvider,
      Provider<StreamlineAnalytics> analyticsProvider) {
    return new StreamlineBasicViewModel_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static StreamlineBasicViewModel newInstance(SmartAccessContentModel model,
      StreamlineAnalytics analytics) {
    return new StreamlineBasicViewModel(model, analytics);
  }
}
