/*
 * Supplies FeaturedCarouselViewModel instances to Dagger from four providers: YelloModel,
 * AppProfilesModel, YelloAnalytics and MyNotificationsManager. The constructor stores the
 * providers without resolving them. get() reads all four and forwards the values to newInstance,
 * which invokes the view model constructor. create() is the static way to build the factory from
 * providers, and newInstance serves callers holding concrete values.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class FeaturedCarouselViewModel_Factory implements Factory<FeaturedCarouselViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  /**
   * Parameter order matches create() and newInstance, so a new view model dependency needs a
   * field, matching parameters in all three, and a get() call in the same position.
   */
  public FeaturedCarouselViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
  }

  @Override
  public FeaturedCarouselViewModel get() {
    // Every call resolves all four providers afresh, so whether MyNotificationsManager or
    // YelloModel is shared depends on each provider's scope.
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(), analyticsProvider.get(), myNotificationsManagerProvider.get());
  }

  public static FeaturedCarouselViewModel_Factory create(
      Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider) {
    // Creates a new factory per call with no caching.
    return new FeaturedCarouselViewModel_Factory(yelloModelProvider, appProfilesModelProvider, analyticsProvider, myNotificationsManagerProvider);
  }

  public static FeaturedCarouselViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloAnalytics analytics,
      MyNotificationsManager myNotificationsManager) {
    // The values are forwarded unchanged in constructor order; this factory performs no checks.
    return new FeaturedCarouselViewModel(yelloModel, appProfilesModel, analytics, myNotificationsManager);
  }
}
