/*
 * Builds SelectProfileNameViewModel instances from a name validator provider and an analytics
 * provider. The graph wires both once through create. Every get call resolves both providers and
 * passes the results to newInstance, which invokes the constructor.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.ProfileNameValidator;
import com.fenletra.profileswitching.ui.analytics.BusinessProfileNameAnalytics;

public final class SelectProfileNameViewModel_Factory implements Factory<SelectProfileNameViewModel> {
  private final Provider<ProfileNameValidator> nameValidatorProvider;

  private final Provider<BusinessProfileNameAnalytics> analyticsProvider;

  public SelectProfileNameViewModel_Factory(
      Provider<ProfileNameValidator> nameValidatorProvider,
      Provider<BusinessProfileNameAnalytics> analyticsProvider) {
    this.nameValidatorProvider = nameValidatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectProfileNameViewModel get() {
    // The validator is fetched before the analytics object on each call, matching constructor
    // order, and a new view model is returned every time.
    return newInstance(nameValidatorProvider.get(), analyticsProvider.get());
  }

  public static SelectProfileNameViewModel_Factory create(
      Provider<ProfileNameValidator> nameValidatorProvider,
      Provider<BusinessProfileNameAnalytics> analyticsProvider) {
    return new SelectProfileNameViewModel_Factory(nameValidatorProvider, analyticsProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies. The parameter order
   * must match the SelectProfileNameViewModel constructor.
   */
  public static SelectProfileNameViewModel newInstance(ProfileNameValidator nameValidator,
      BusinessProfileNameAnalytics analytics) {
    return new SelectProfileNameViewModel(nameValidator, analytics);
  }
}
