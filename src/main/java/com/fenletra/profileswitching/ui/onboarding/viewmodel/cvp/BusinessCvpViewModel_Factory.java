/*
 * Builds BusinessCvpViewModel instances for the dependency graph from five stored providers, one
 * per constructor argument. The graph calls create once to wire the providers, then calls get
 * whenever a view model is needed. Each get call pulls a value from every provider and passes them
 * to newInstance, which runs the constructor. The providers are only stored at construction, so no
 * dependency is resolved until a view model is actually requested.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel;
import com.fenletra.profileswitching.business.model.ProfileSetUpModel;
import com.fenletra.profileswitching.data.repository.business.BusinessProfileOnboardingRepository;
import com.fenletra.profileswitching.ui.analytics.CvpProfileAnalytics;
import com.fenletra.profileswitching.ui.analytics.ProfileEligibilityAnalytics;

public final class BusinessCvpViewModel_Factory implements Factory<BusinessCvpViewModel> {
  private final Provider<BusinessProfileOnboardingRepository> businessProfileOnboardingRepositoryProvider;

  private final Provider<BusinessProfileSetUpModel> businessProfileSetUpModelProvider;

  private final Provider<ProfileSetUpModel> profileSetUpModelProvider;

  private final Provider<CvpProfileAnalytics> cvpProfileAnalyticsProvider;

  private final Provider<ProfileEligibilityAnalytics> profileEligibilityAnalyticsProvider;

  public BusinessCvpViewModel_Factory(
      Provider<BusinessProfileOnboardingRepository> businessProfileOnboardingRepositoryProvider,
      Provider<BusinessProfileSetUpModel> businessProfileSetUpModelProvider,
      Provider<ProfileSetUpModel> profileSetUpModelProvider,
      Provider<CvpProfileAnalytics> cvpProfileAnalyticsProvider,
      Provider<ProfileEligibilityAnalytics> profileEligibilityAnalyticsProvider) {
    this.businessProfileOnboardingRepositoryProvider = businessProfileOnboardingRepositoryProvider;
    this.businessProfileSetUpModelProvider = businessProfileSetUpModelProvider;
    this.profileSetUpModelProvider = profileSetUpModelProvider;
    this.cvpProfileAnalyticsProvider = cvpProfileAnalyticsProvider;
    this.profileEligibilityAnalyticsProvider = profileEligibilityAnalyticsProvider;
  }

  @Override
  public BusinessCvpViewModel get() {
    // Every call queries all five providers in constructor-argument order and builds a new view
    // model. This factory adds no caching of its own, so sharing of the dependencies comes only
    // from the providers.
    return newInstance(businessProfileOnboardingRepositoryProvider.get(), businessProfileSetUpModelProvider.get(), profileSetUpModelProvider.get(), cvpProfileAnalyticsProvider.get(), profileEligibilityAnalyticsProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It is equivalent to the constructor called with the
   * same five providers in the same order.
   */
  public static BusinessCvpViewModel_Factory create(
      Provider<BusinessProfileOnboardingRepository> businessProfileOnboardingRepositoryProvider,
      Provider<BusinessProfileSetUpModel> businessProfileSetUpModelProvider,
      Provider<ProfileSetUpModel> profileSetUpModelProvider,
      Provider<CvpProfileAnalytics> cvpProfileAnalyticsProvider,
      Provider<ProfileEligibilityAnalytics> profileEligibilityAnalyticsProvider) {
    return new BusinessCvpViewModel_Factory(businessProfileOnboardingRepositoryProvider, businessProfileSetUpModelProvider, profileSetUpModelProvider, cvpProfileAnalyticsProvider, profileEligibilityAnalyticsProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies, without going through
   * providers. The argument order must match the BusinessCvpViewModel constructor.
   */
  public static BusinessCvpViewModel newInstance(
      BusinessProfileOnboardingRepository businessProfileOnboardingRepository,
      BusinessProfileSetUpModel businessProfileSetUpModel, ProfileSetUpModel profileSetUpModel,
      CvpProfileAnalytics cvpProfileAnalytics,
      ProfileEligibilityAnalytics profileEligibilityAnalytics) {
    return new BusinessCvpViewModel(businessProfileOnboardingRepository, businessProfileSetUpModel, profileSetUpModel, cvpProfileAnalytics, profileEligibilityAnalytics);
  }
}
