/*
 * Builds StatusTileViewModel for injection from five providers, one of them an eligibility tracker
 * flag. get() pulls one value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor. create() only wraps the providers in a new factory,
 * and newInstance serves callers that already hold every dependency.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;
import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag;
import com.fenletra.yello.ui.view.model.YelloSectionsMapper;

public final class StatusTileViewModel_Factory implements Factory<StatusTileViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloSectionsMapper> yelloSectionsMapperProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  /**
   * Like the other fields, this holds a provider, so the flag object is obtained anew on each
   * get() instead of being fixed when the factory is built.
   */
  private final Provider<YelloEligibilityTrackerFlag> eligibilityTrackerFlagProvider;

  public StatusTileViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<YelloEligibilityTrackerFlag> eligibilityTrackerFlagProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloSectionsMapperProvider = yelloSectionsMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.eligibilityTrackerFlagProvider = eligibilityTrackerFlagProvider;
  }

  @Override
  public StatusTileViewModel get() {
    // Every call constructs a separate view model, and nothing is cached in this factory.
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(), yelloSectionsMapperProvider.get(), analyticsProvider.get(), eligibilityTrackerFlagProvider.get());
  }

  /**
   * Stores the providers only; none of them is read until get() is called.
   */
  public static StatusTileViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<YelloEligibilityTrackerFlag> eligibilityTrackerFlagProvider) {
    return new StatusTileViewModel_Factory(yelloModelProvider, appProfilesModelProvider, yelloSectionsMapperProvider, analyticsProvider, eligibilityTrackerFlagProvider);
  }

  /**
   * Bypasses the providers for a caller holding all five dependencies.
   */
  public static StatusTileViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloSectionsMapper yelloSectionsMapper,
      YelloAnalytics analytics, YelloEligibilityTrackerFlag eligibilityTrackerFlag) {
    return new StatusTileViewModel(yelloModel, appProfilesModel, yelloSectionsMapper, analytics, eligibilityTrackerFlag);
  }
}
