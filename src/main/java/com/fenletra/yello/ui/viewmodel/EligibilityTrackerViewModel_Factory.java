/*
 * Supplies EligibilityTrackerViewModel instances to Dagger from four providers: YelloModel,
 * AppProfilesModel, YelloAnalytics and YelloEligibilityTrackerFlag. The constructor only stores
 * the providers, and nothing is resolved until get(). get() reads each provider and hands the
 * values to newInstance, which calls the view model constructor. create() wraps providers into a
 * factory, and newInstance can also be called directly with ready-made values.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;
import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag;

public final class EligibilityTrackerViewModel_Factory implements Factory<EligibilityTrackerViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  private final Provider<YelloEligibilityTrackerFlag> eligibilityTrackerFlagProvider;

  /**
   * Keeps providers rather than values, so each dependency is obtained only when a view model is
   * actually requested.
   */
  public EligibilityTrackerViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<YelloEligibilityTrackerFlag> eligibilityTrackerFlagProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.eligibilityTrackerFlagProvider = eligibilityTrackerFlagProvider;
  }

  @Override
  public EligibilityTrackerViewModel get() {
    // Providers are read in the view model constructor's parameter order. Each call re-reads all
    // four, so reuse of any dependency across view models depends on that provider's scope.
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(),
        analyticsProvider.get(), eligibilityTrackerFlagProvider.get());
  }

  public static EligibilityTrackerViewModel_Factory create(
      Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<YelloEligibilityTrackerFlag> eligibilityTrackerFlagProvider) {
    // Returns a new factory on each call; nothing is cached at this level.
    return new EligibilityTrackerViewModel_Factory(yelloModelProvider, appProfilesModelProvider, analyticsProvider, eligibilityTrackerFlagProvider);
  }

  public static EligibilityTrackerViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloAnalytics analytics,
      YelloEligibilityTrackerFlag yelloEligibilityTrackerFlag) {
    // Values pass through unchanged and in order, with no checks in this factory.
    return new EligibilityTrackerViewModel(yelloModel, appProfilesModel, analytics, yelloEligibilityTrackerFlag);
  }
}
