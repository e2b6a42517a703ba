/*
 * Builds a MainTermsAndConditionsViewModel for Dagger from the SmartAccessContentModel and the
 * terms-and-conditions analytics. The factory keeps both providers. Each get() call fetches one
 * value from each and passes them to newInstance, which calls the constructor. create() wires
 * providers into a new factory.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.TermsAndConditionsAnalytics;

public final class MainTermsAndConditionsViewModel_Factory implements Factory<MainTermsAndConditionsViewModel> {
  private final Provider<SmartAccessContentModel> modelProvider;

  private final Provider<TermsAndConditionsAnalytics> analyticsProvider;

  public MainTermsAndConditionsViewModel_Factory(
      Provider<SmartAccessContentModel> modelProvider,
      Provider<TermsAndConditionsAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainTermsAndConditionsViewModel get() {
    // The model is fetched before the analytics, matching the constructor's order; each call
    // returns a new view model.
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static MainTermsAndConditionsViewModel_Factory create(
      Provider<SmartAccessContentModel> modelProvider,
      Provider<TermsAndConditionsAnalytics> analyticsProvider) {
    return new MainTermsAndConditionsViewModel_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static MainTermsAndConditionsViewModel newInstance(SmartAccessContentModel model,
      TermsAndConditionsAnalytics analytics) {
    return new MainTermsAndConditionsViewModel(model, analytics);
  }
}
