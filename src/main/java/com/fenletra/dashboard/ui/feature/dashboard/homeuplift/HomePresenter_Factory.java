/*
 * Creates HomePresenter objects from eighteen providers, one for each constructor dependency. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * calls every provider once, in field order, and passes the results by position to newInstance,
 * which invokes the HomePresenter constructor. Arguments are matched by position across the
 * constructor, create, newInstance and the HomePresenter call. All eighteen parameter types
 * differ, so reordering one of these lists without the others fails to compile instead of passing
 * the wrong object.
 */
package com.fenletra.dashboard.ui.feature.dashboard.homeuplift;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper;
import com.fenletra.dashboard.ui.feature.dashboard.presenter.DashboardFeedbackHelper;
import com.fenletra.dashboard.ui.flag.DashboardSearchPromptFlag;
import com.fenletra.netbank.analytics.DashboardAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch;
import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase;
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;
import com.fenletra.netbank.widget.DashboardContainersHolder;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.DataStorage;
import com.fenletra.universalsearch.business.api.UniversalSearchHint;
import com.fenletra.yello.business.YelloLozengeModel;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DashboardContainersHolder> containersHolderProvider;

  private final Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider;

  /**
   * The name says preferences, but the type is DataStorage; it is the fifth argument passed to
   * HomePresenter.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  /**
   * Two separate analytics dependencies reach the presenter: this Omniture utility in sixth
   * position and the DashboardAnalytics provider below in seventh.
   */
  private final Provider<UiOmnitureAnalyticsUtils> analyticsUtilsProvider;

  private final Provider<DashboardAnalytics> analyticsProvider;

  /**
   * BankMessagesCheck, in eighth position, and BankMessagesUseCase, in twelfth, are distinct types
   * held by separate providers, so each resolves independently.
   */
  private final Provider<BankMessagesCheck> bankMessagesCheckProvider;

  private final Provider<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  /**
   * The presenter receives the CoroutineSupport from this provider as its eleventh argument.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<BankMessagesUseCase> bankMessagesUseCaseProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Two feedback helpers are injected side by side: DashboardFeedbackHelper fourteenth and
   * BusinessProfileDashboardFeedbackHelper fifteenth, with no shared provider between them.
   */
  private final Provider<DashboardFeedbackHelper> dashboardFeedbackHelperProvider;

  private final Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider;

  private final Provider<YelloLozengeModel> yelloLozengeModelProvider;

  private final Provider<UniversalSearchHint> universalSearchHintProvider;

  /**
   * The search prompt flag is the last of the eighteen arguments, following the
   * UniversalSearchHint from the field above.
   */
  private final Provider<DashboardSearchPromptFlag> dashboardSearchPromptFlagProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing;
   * any failure inside a provider shows up later, when get runs.
   */
  public HomePresenter_Factory(Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<DashboardContainersHolder> containersHolderProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<UiOmnitureAnalyticsUtils> analyticsUtilsProvider,
      Provider<DashboardAnalytics> analyticsProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BankMessagesUseCase> bankMessagesUseCaseProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DashboardFeedbackHelper> dashboardFeedbackHelperProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<YelloLozengeModel> yelloLozengeModelProvider,
      Provider<UniversalSearchHint> universalSearchHintProvider,
      Provider<DashboardSearchPromptFlag> dashboardSearchPromptFlagProvider) {
    this.dashboardContainersModelProvider = dashboardContainersModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.containersHolderProvider = containersHolderProvider;
    this.customerSegmentationSwitchProvider = customerSegmentationSwitchProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.bankMessagesCheckProvider = bankMessagesCheckProvider;
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.bankMessagesUseCaseProvider = bankMessagesUseCaseProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.dashboardFeedbackHelperProvider = dashboardFeedbackHelperProvider;
    this.businessProfileDashboardFeedbackHelperProvider = businessProfileDashboardFeedbackHelperProvider;
    this.yelloLozengeModelProvider = yelloLozengeModelProvider;
    this.universalSearchHintProvider = universalSearchHintProvider;
    this.dashboardSearchPromptFlagProvider = dashboardSearchPromptFlagProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call returns a new HomePresenter and calls every provider again. Java evaluates
    // arguments left to right, so any side effects of the providers happen in field order, from
    // the containers model first to the search prompt flag last. Whether two presenters share a
    // dependency depends on how its provider is scoped.
    return newInstance(dashboardContainersModelProvider.get(), authToolsProvider.get(), containersHolderProvider.get(), customerSegmentationSwitchProvider.get(), appPreferencesProvider.get(), analyticsUtilsProvider.get(), analyticsProvider.get(), bankMessagesCheckProvider.get(), asyncMessageModelProvider.get(), profileModelProvider.get(), coroutineSupportProvider.get(), bankMessagesUseCaseProvider.get(), appProfilesModelProvider.get(), dashboardFeedbackHelperProvider.get(), businessProfileDashboardFeedbackHelperProvider.get(), yelloLozengeModelProvider.get(), universalSearchHintProvider.get(), dashboardSearchPromptFlagProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same eighteen providers in the same order; it
   * stores them and resolves nothing.
   */
  public static HomePresenter_Factory create(
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<DashboardContainersHolder> containersHolderProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<UiOmnitureAnalyticsUtils> analyticsUtilsProvider,
      Provider<DashboardAnalytics> analyticsProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BankMessagesUseCase> bankMessagesUseCaseProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DashboardFeedbackHelper> dashboardFeedbackHelperProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<YelloLozengeModel> yelloLozengeModelProvider,
      Provider<UniversalSearchHint> universalSearchHintProvider,
      Provider<DashboardSearchPromptFlag> dashboardSearchPromptFlagProvider) {
    return new HomePresenter_Factory(dashboardContainersModelProvider, authToolsProvider, containersHolderProvider, customerSegmentationSwitchProvider, appPreferencesProvider, analyticsUtilsProvider, analyticsProvider, bankMessagesCheckProvider, asyncMessageModelProvider, profileModelProvider, coroutineSupportProvider, bankMessagesUseCaseProvider, appProfilesModelProvider, dashboardFeedbackHelperProvider, businessProfileDashboardFeedbackHelperProvider, yelloLozengeModelProvider, universalSearchHintProvider, dashboardSearchPromptFlagProvider);
  }

  /**
   * Takes already-resolved dependencies and skips the providers, for callers that hold the values
   * directly. Each argument is passed straight through to the HomePresenter constructor in the
   * order received.
   */
  public static HomePresenter newInstance(DashboardContainersModel dashboardContainersModel,
      UiAuthTools authTools, DashboardContainersHolder containersHolder,
      CustomerSegmentationSwitch customerSegmentationSwitch, DataStorage appPreferences,
      UiOmnitureAnalyticsUtils analyticsUtils, DashboardAnalytics analytics,
      BankMessagesCheck bankMessagesCheck, AsyncMessageModel asyncMessageModel,
      ProfileModel profileModel, CoroutineSupport coroutineSupport,
      BankMessagesUseCase bankMessagesUseCase, AppProfilesModel appProfilesModel,
      DashboardFeedbackHelper dashboardFeedbackHelper,
      BusinessProfileDashboardFeedbackHelper businessProfileDashboardFeedbackHelper,
      YelloLozengeModel yelloLozengeModel, UniversalSearchHint universalSearchHint,
      DashboardSearchPromptFlag dashboardSearchPromptFlag) {
    return new HomePresenter(dashboardContainersModel, authTools, containersHolder, customerSegmentationSwitch, appPreferences, analyticsUtils, analytics, bankMessagesCheck, asyncMessageModel, profileModel, coroutineSupport, bankMessagesUseCase, appProfilesModel, dashboardFeedbackHelper, businessProfileDashboardFeedbackHelper, yelloLozengeModel, universalSearchHint, dashboardSearchPromptFlag);
  }
}
