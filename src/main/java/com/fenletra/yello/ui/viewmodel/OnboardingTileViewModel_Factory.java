/*
 * Builds OnboardingTileViewModel instances for dependency injection. The factory holds five
 * providers, and each get() call pulls one value from every provider and passes them in
 * constructor order to newInstance, which calls the constructor directly. create() only wraps a
 * set of providers in a new factory, and newInstance also serves callers that already hold the
 * dependencies.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;
import com.fenletra.yello.ui.preferences.YelloPreferences;
import com.fenletra.yello.ui.view.model.YelloSectionsMapper;

public final class OnboardingTileViewModel_Factory implements Factory<OnboardingTileViewModel> {
  /**
   * Providers are stored rather than their values, so each get() reads what the providers return
   * at that moment, not at factory creation.
   */
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloSectionsMapper> yelloSectionsMapperProvider;

  private final Provider<YelloPreferences> yelloPreferencesProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  public OnboardingTileViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloPreferences> yelloPreferencesProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloSectionsMapperProvider = yelloSectionsMapperProvider;
    this.yelloPreferencesProvider = yelloPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingTileViewModel get() {
    // Each call builds a new view model and nothing is cached here, so any reuse has to come from
    // whoever calls get().
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(), yelloSectionsMapperProvider.get(), yelloPreferencesProvider.get(), analyticsProvider.get());
  }

  public static OnboardingTileViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloPreferences> yelloPreferencesProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    return new OnboardingTileViewModel_Factory(yelloModelProvider, appProfilesModelProvider, yelloSectionsMapperProvider, yelloPreferencesProvider, analyticsProvider);
  }

  /**
   * Skips the providers, so a caller already holding all five dependencies can build the view
   * model directly.
   */
  public static OnboardingTileViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloSectionsMapper yelloSectionsMapper,
      YelloPreferences yelloPreferences, YelloAnalytics analytics) {
    return new OnboardingTileViewModel(yelloModel, appProfilesModel, yelloSectionsMapper, yelloPreferences, analytics);
  }
}
