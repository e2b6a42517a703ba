/*
 * Builds YelloSectionsViewModel instances from six providers: the model, app profiles, sections
 * mapper, analytics, notifications manager and business switch. get() asks each provider for one
 * value per call and passes them to newInstance, which calls the constructor, so every get()
 * returns a new view model. Nothing here checks for null; whatever a provider returns is passed
 * through unchanged.
 */
package com.fenletra.yello.ui.view.hub.sections.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloForBusinessSwitch;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;
import com.fenletra.yello.ui.view.model.YelloSectionsMapper;

public final class YelloSectionsViewModel_Factory implements Factory<YelloSectionsViewModel> {
  /**
   * Each provider is set once in the constructor, and the field order matches the view model's
   * constructor parameters.
   */
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloSectionsMapper> yelloSectionsMapperProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider;

  public YelloSectionsViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloSectionsMapperProvider = yelloSectionsMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.yelloForBusinessSwitchProvider = yelloForBusinessSwitchProvider;
  }

  @Override
  public YelloSectionsViewModel get() {
    // Providers are read left to right in constructor order. If one throws, no view model is built
    // and the values already fetched are discarded.
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(), yelloSectionsMapperProvider.get(), analyticsProvider.get(), myNotificationsManagerProvider.get(), yelloForBusinessSwitchProvider.get());
  }

  public static YelloSectionsViewModel_Factory create(
      Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider) {
    // Static entry point with the same effect as calling the constructor.
    return new YelloSectionsViewModel_Factory(yelloModelProvider, appProfilesModelProvider, yelloSectionsMapperProvider, analyticsProvider, myNotificationsManagerProvider, yelloForBusinessSwitchProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the view model without using any
   * provider.
   */
  public static YelloSectionsViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloSectionsMapper yelloSectionsMapper,
      YelloAnalytics analytics, MyNotificationsManager myNotificationsManager,
      YelloForBusinessSwitch yelloForBusinessSwitch) {
    return new YelloSectionsViewModel(yelloModel, appProfilesModel, yelloSectionsMapper, analytics, myNotificationsManager, yelloForBusinessSwitch);
  }
}
