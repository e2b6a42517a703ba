/*
 * Creates CebaChatViewModel instances from fifteen dependency providers. The constructor and
 * create only keep the providers, so nothing is built until get is called. get then resolves each
 * provider once, in constructor parameter order, and passes the results to newInstance, which
 * calls the view model's constructor. Each get resolves the providers anew, so unscoped
 * dependencies are fresh for every view model while scoped ones are shared as their bindings
 * decide. newInstance also lets callers such as tests build the view model from ready values
 * without any provider.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.assistant.ui.api.GenAiNav;
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch;
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift;
import com.fenletra.chat.ceba.business.chat.model.ChatStatementsModel;
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase;
import com.fenletra.chat.ceba.ui.ChatOnboardingHelper;
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.CebaStatementAnalyticTracker;
import com.fenletra.chat.ceba.ui.mapper.ChatMapper;
import com.fenletra.netbank.business.chat.flag.CebaYelloTierFlag;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloLozengeModel;

import kotlinx.coroutines.CoroutineScope;

public final class CebaChatViewModel_Factory implements Factory<CebaChatViewModel> {
  /**
   * Each provider field is final and set once in the constructor. The fifteen fields map one to
   * one, in declaration order, onto the view model's constructor parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Its value reaches newInstance as chatManager; the names differ, but the argument position
   * matches.
   */
  private final Provider<ChatManagerUplift> chatManagerProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<ChatSwitch> chatSwitchProvider;

  private final Provider<ChatOnboardingHelper> onboardingHelperProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * Its value reaches newInstance as chatStatementsModel; only the position links the field to
   * that parameter.
   */
  private final Provider<ChatStatementsModel> chatStatementModelProvider;

  /**
   * Its value reaches newInstance as the parameter named acbChatAnalyticsTracker; only the
   * argument position links the two.
   */
  private final Provider<CebaStatementAnalyticTracker> cebaStatementAnalyticTrackerProvider;

  /**
   * Which scope the view model receives is decided by the binding behind this provider, not by
   * this class.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider;

  private final Provider<GenAiNav> genAiNavProvider;

  private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

  private final Provider<CebaYelloTierFlag> cebaYelloTierFlagProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloLozengeModel> yelloLozengeModelProvider;

  /**
   * No provider is called or checked here, so a null provider only shows up as a
   * NullPointerException once get is called.
   */
  public CebaChatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatManagerUplift> chatManagerProvider,
      Provider<ChatMapper> chatMapperProvider, Provider<ChatSwitch> chatSwitchProvider,
      Provider<ChatOnboardingHelper> onboardingHelperProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<ChatStatementsModel> chatStatementModelProvider,
      Provider<CebaStatementAnalyticTracker> cebaStatementAnalyticTrackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
      Provider<GenAiNav> genAiNavProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<CebaYelloTierFlag> cebaYelloTierFlagProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloLozengeModel> yelloLozengeModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.chatSwitchProvider = chatSwitchProvider;
    this.onboardingHelperProvider = onboardingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.chatStatementModelProvider = chatStatementModelProvider;
    this.cebaStatementAnalyticTrackerProvider = cebaStatementAnalyticTrackerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.disputeEngagementIdMapUseCaseProvider = disputeEngagementIdMapUseCaseProvider;
    this.genAiNavProvider = genAiNavProvider;
    this.notificationManagerHelperProvider = notificationManagerHelperProvider;
    this.cebaYelloTierFlagProvider = cebaYelloTierFlagProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloLozengeModelProvider = yelloLozengeModelProvider;
  }

  @Override
  public CebaChatViewModel get() {
    // Providers are resolved left to right. One that throws stops creation at that point: the
    // providers after it are never resolved, while those before it have already run.
    return newInstance(savedStateHandleProvider.get(), chatManagerProvider.get(), chatMapperProvider.get(), chatSwitchProvider.get(), onboardingHelperProvider.get(), chatAnalyticsProvider.get(), chatStatementModelProvider.get(), cebaStatementAnalyticTrackerProvider.get(), coroutineScopeProvider.get(), disputeEngagementIdMapUseCaseProvider.get(), genAiNavProvider.get(), notificationManagerHelperProvider.get(), cebaYelloTierFlagProvider.get(), appProfilesModelProvider.get(), yelloLozengeModelProvider.get());
  }

  /**
   * Static entry point that only calls the constructor, so every call returns a new factory over
   * the same providers.
   */
  public static CebaChatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatManagerUplift> chatManagerProvider,
      Provider<ChatMapper> chatMapperProvider, Provider<ChatSwitch> chatSwitchProvider,
      Provider<ChatOnboardingHelper> onboardingHelperProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<ChatStatementsModel> chatStatementModelProvider,
      Provider<CebaStatementAnalyticTracker> cebaStatementAnalyticTrackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
      Provider<GenAiNav> genAiNavProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<CebaYelloTierFlag> cebaYelloTierFlagProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloLozengeModel> yelloLozengeModelProvider) {
    return new CebaChatViewModel_Factory(savedStateHandleProvider, chatManagerProvider, chatMapperProvider, chatSwitchProvider, onboardingHelperProvider, chatAnalyticsProvider, chatStatementModelProvider, cebaStatementAnalyticTrackerProvider, coroutineScopeProvider, disputeEngagementIdMapUseCaseProvider, genAiNavProvider, notificationManagerHelperProvider, cebaYelloTierFlagProvider, appProfilesModelProvider, yelloLozengeModelProvider);
  }

  /**
   * All fifteen arguments are positional. Since no two declared types are the same, a reordered
   * argument in this call fails to compile unless one type is assignable to another.
   */
  public static CebaChatViewModel newInstance(SavedStateHandle savedStateHandle,
      ChatManagerUplift chatManager, ChatMapper chatMapper, ChatSwitch chatSwitch,
      ChatOnboardingHelper onboardingHelper, ChatAnalytics chatAnalytics,
      ChatStatementsModel chatStatementsModel, CebaStatementAnalyticTracker acbChatAnalyticsTracker,
      CoroutineScope coroutineScope,
      DisputeEngagementIdMapUseCase disputeEngagementIdMapUseCase, GenAiNav genAiNav,
      NotificationManagerHelper notificationManagerHelper, CebaYelloTierFlag cebaYelloTierFlag,
      AppProfilesModel appProfilesModel, YelloLozengeModel yelloLozengeModel) {
    // The arguments are not checked for null here; any such rule lies with the view model's
    // constructor.
    return new CebaChatViewModel(savedStateHandle, chatManager, chatMapper, chatSwitch, onboardingHelper, chatAnalytics, chatStatementsModel, acbChatAnalyticsTracker, coroutineScope, disputeEngagementIdMapUseCase, genAiNav, notificationManagerHelper, cebaYelloTierFlag, appProfilesModel, yelloLozengeModel);
  }
}
