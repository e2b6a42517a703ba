/*
 * Assembles a HomeBuyingCompanionPresenter from ten dependencies, among them
 * HomeBuyingCompanionModel, UiAuthTools, InternalDeepLinkHelper, HomeBuyingAem and
 * CoroutineSupport. One factory is built through create, and each get call resolves every provider
 * and passes the results to newInstance, which calls the presenter constructor. The argument order
 * in the constructor, create, get and newInstance must stay identical to the presenter
 * constructor's parameter order, so adding or reordering a dependency means editing all four in
 * step.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags;
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem;
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.InternalDeepLinkHelper;
import com.fenletra.netbank.utils.UiAuthTools;

public final class HomeBuyingCompanionPresenter_Factory implements Factory<HomeBuyingCompanionPresenter> {
  /**
   * Providers are kept instead of resolved values, so each get call obtains instances according to
   * each dependency's own binding.
   */
  private final Provider<HomeBuyingCompanionModel> modelProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<InternalDeepLinkHelper> deepLinkHelperProvider;

  private final Provider<UserSelectionPreference> selectionPreferenceProvider;

  private final Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider;

  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  private final Provider<HomeBuyingAem> homeBuyingAemProvider;

  private final Provider<PrivacyNoticeModel> privacyNoticeModelProvider;

  private final Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Only stores the ten providers. Nothing is resolved until get runs, so building the factory has
   * no effect on the dependencies themselves.
   */
  public HomeBuyingCompanionPresenter_Factory(Provider<HomeBuyingCompanionModel> modelProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<InternalDeepLinkHelper> deepLinkHelperProvider,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<HomeBuyingAem> homeBuyingAemProvider,
      Provider<PrivacyNoticeModel> privacyNoticeModelProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.modelProvider = modelProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.selectionPreferenceProvider = selectionPreferenceProvider;
    this.homeBuyingAnalyticsProvider = homeBuyingAnalyticsProvider;
    this.dashboardContainersModelProvider = dashboardContainersModelProvider;
    this.homeBuyingAemProvider = homeBuyingAemProvider;
    this.privacyNoticeModelProvider = privacyNoticeModelProvider;
    this.homeHubInLifeFlagsProvider = homeHubInLifeFlagsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public HomeBuyingCompanionPresenter get() {
    // Resolves providers left to right in field order, from modelProvider to
    // coroutineSupportProvider. A provider that throws ends the call before any later provider is
    // consulted and before a presenter exists. Two get calls may yield presenters sharing or not
    // sharing dependencies, depending on their bindings.
    return newInstance(modelProvider.get(), uiAuthToolsProvider.get(), deepLinkHelperProvider.get(), selectionPreferenceProvider.get(), homeBuyingAnalyticsProvider.get(), dashboardContainersModelProvider.get(), homeBuyingAemProvider.get(), privacyNoticeModelProvider.get(), homeHubInLifeFlagsProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static wiring entry point. It adds nothing beyond the constructor but must keep the same
   * parameter order, because the positions are matched by type only where types differ.
   */
  public static HomeBuyingCompanionPresenter_Factory create(
      Provider<HomeBuyingCompanionModel> modelProvider, Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<InternalDeepLinkHelper> deepLinkHelperProvider,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<HomeBuyingAem> homeBuyingAemProvider,
      Provider<PrivacyNoticeModel> privacyNoticeModelProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new HomeBuyingCompanionPresenter_Factory(modelProvider, uiAuthToolsProvider, deepLinkHelperProvider, selectionPreferenceProvider, homeBuyingAnalyticsProvider, dashboardContainersModelProvider, homeBuyingAemProvider, privacyNoticeModelProvider, homeHubInLifeFlagsProvider, coroutineSupportProvider);
  }

  /**
   * Direct construction path for callers holding all ten dependencies. This parameter order is the
   * one get must follow when forwarding resolved values.
   */
  public static HomeBuyingCompanionPresenter newInstance(HomeBuyingCompanionModel model,
      UiAuthTools uiAuthTools, InternalDeepLinkHelper deepLinkHelper,
      UserSelectionPreference selectionPreference, HomeBuyingAnalytics homeBuyingAnalytics,
      DashboardContainersModel dashboardContainersModel, HomeBuyingAem homeBuyingAem,
      PrivacyNoticeModel privacyNoticeModel, HomeHubInLifeFlags homeHubInLifeFlags,
      CoroutineSupport coroutineSupport) {
    return new HomeBuyingCompanionPresenter(model, uiAuthTools, deepLinkHelper, selectionPreference, homeBuyingAnalytics, dashboardContainersModel, homeBuyingAem, privacyNoticeModel, homeHubInLifeFlags, coroutineSupport);
  }
}
