/*
 * Builds YelloHubViewModel instances for Dagger. Eleven providers, covering saved state, section
 * and tab lists, the model, analytics, preferences, storage, profiles, a flag, a switch and
 * navigation, are stored once through create or the constructor. Each get call pulls one value
 * from every provider and passes them all to newInstance, which calls the view model's constructor
 * with the same argument order. Which objects are shared and which are fresh is decided by each
 * provider's binding. The factory itself keeps no other state.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.DataStorage;
import com.fenletra.yello.business.YelloForBusinessSwitch;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag;
import com.fenletra.yello.ui.analytics.YelloAnalytics;
import com.fenletra.yello.ui.api.yellohub.YelloHubSection;
import com.fenletra.yello.ui.api.yellohub.YelloHubTab;
import com.fenletra.yello.ui.nav.YelloNavDelegate;
import com.fenletra.yello.ui.preferences.YelloPreferences;

import java.util.List;

public final class YelloHubViewModel_Factory implements Factory<YelloHubViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the view model's first constructor argument.
   */
  private final Provider<SavedStateHandle> stateProvider;

  /**
   * Sections and tabs arrive as whole lists from their providers, so which entries appear and in
   * what order is decided by those bindings, not here.
   */
  private final Provider<List<YelloHubSection>> sectionsProvider;

  private final Provider<List<YelloHubTab>> tabsProvider;

  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  private final Provider<YelloPreferences> yelloPreferencesProvider;

  private final Provider<DataStorage> storageProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Supplies the flag object that is passed to the view model as is. No flag value is read or
   * checked in this factory.
   */
  private final Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider;

  private final Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider;

  private final Provider<YelloNavDelegate> yelloNavDelegateProvider;

  public YelloHubViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<List<YelloHubSection>> sectionsProvider,
      Provider<List<YelloHubTab>> tabsProvider, Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<YelloPreferences> yelloPreferencesProvider, Provider<DataStorage> storageProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider,
      Provider<YelloNavDelegate> yelloNavDelegateProvider) {
    this.stateProvider = stateProvider;
    this.sectionsProvider = sectionsProvider;
    this.tabsProvider = tabsProvider;
    this.yelloModelProvider = yelloModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.yelloPreferencesProvider = yelloPreferencesProvider;
    this.storageProvider = storageProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloForBusinessEnhancementsFlagProvider = yelloForBusinessEnhancementsFlagProvider;
    this.yelloForBusinessSwitchProvider = yelloForBusinessSwitchProvider;
    this.yelloNavDelegateProvider = yelloNavDelegateProvider;
  }

  @Override
  public YelloHubViewModel get() {
    // Calls all eleven providers in constructor order on every call, so each call builds a new
    // YelloHubViewModel. If any provider throws, construction stops before the view model exists
    // and later providers are not queried.
    return newInstance(stateProvider.get(), sectionsProvider.get(), tabsProvider.get(), yelloModelProvider.get(), analyticsProvider.get(), yelloPreferencesProvider.get(), storageProvider.get(), appProfilesModelProvider.get(), yelloForBusinessEnhancementsFlagProvider.get(), yelloForBusinessSwitchProvider.get(), yelloNavDelegateProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers on each call, and does not cache it.
   */
  public static YelloHubViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<List<YelloHubSection>> sectionsProvider,
      Provider<List<YelloHubTab>> tabsProvider, Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider,
      Provider<YelloPreferences> yelloPreferencesProvider, Provider<DataStorage> storageProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider,
      Provider<YelloNavDelegate> yelloNavDelegateProvider) {
    return new YelloHubViewModel_Factory(stateProvider, sectionsProvider, tabsProvider, yelloModelProvider, analyticsProvider, yelloPreferencesProvider, storageProvider, appProfilesModelProvider, yelloForBusinessEnhancementsFlagProvider, yelloForBusinessSwitchProvider, yelloNavDelegateProvider);
  }

  /**
   * Static path for callers that already hold every dependency. The arguments must match
   * YelloHubViewModel's constructor order exactly, because they are forwarded positionally.
   */
  public static YelloHubViewModel newInstance(SavedStateHandle state,
      List<YelloHubSection> sections, List<YelloHubTab> tabs, YelloModel yelloModel,
      YelloAnalytics analytics, YelloPreferences yelloPreferences, DataStorage storage,
      AppProfilesModel appProfilesModel,
      YelloForBusinessEnhancementsFlag yelloForBusinessEnhancementsFlag,
      YelloForBusinessSwitch yelloForBusinessSwitch, YelloNavDelegate yelloNavDelegate) {
    return new YelloHubViewModel(state, sections, tabs, yelloModel, analytics, yelloPreferences, storage, appProfilesModel, yelloForBusinessEnhancementsFlag, yelloForBusinessSwitch, yelloNavDelegate);
  }
}
