package com.fenletra.chat.ceba.ui;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.assistant.business.api.ConversationModelApi;
import com.fenletra.assistant.ui.api.GenAiNav;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch;
import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase;
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.chat.ceba.data.services.ChatContentService;
import com.fenletra.chat.ceba.data.services.ChatService;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.CachedDirectoryUtils;
import com.fenletra.storage.DataStorage;

/**
 * Builds a ChatPresenter from 23 providers. The factory keeps no presenter, so every get() call
 * constructs a new one.
 */
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs. The fields
   * follow the same order as the constructor parameters.
   */
  private final Provider2<ChatService> chatServiceProvider;

  private final Provider2<ChatContentService> chatContentServiceProvider;

  private final Provider2<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider2<GenericService> genericServiceProvider;

  private final Provider2<AsyncMessageService> asyncMessageServiceProvider;

  private final Provider2<ChatAnalytics> chatAnalyticsProvider;

  private final Provider2<CachedDirectoryUtils> cachedDirectoryUtilsProvider;

  private final Provider2<UiAuthTools> authToolsProvider;

  private final Provider2<ChatManager> chatManagerProvider;

  private final Provider2<DeviceUtils> deviceUtilsProvider;

  private final Provider2<ChatMessageHelper> messageHelperProvider;

  private final Provider2<ChatOnboardingHelper> onboardingHelperProvider;

  private final Provider2<SelectorMessageHelper> selectorMessageHelperProvider;

  private final Provider2<AuthenticationManager> authenticationManagerProvider;

  private final Provider2<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  private final Provider2<DataStorage> appPreferencesProvider;

  private final Provider2<ChatSwitch> chatSwitchProvider;

  private final Provider2<AsyncMessageSwitch> asyncMessageSwitchProvider;

  private final Provider2<CoroutineSupport> coroutineSupportProvider;

  private final Provider2<AccountsModel> accountsModelProvider;

  private final Provider2<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider;

  private final Provider2<GenAiNav> genAiNavProvider;

  private final Provider2<ConversationModelApi> conversationModelProvider;

  /**
   * Each of the 23 parameter types is distinct, so passing providers out of order fails to compile
   * instead of wiring the wrong dependency. The order must match create() and the field
   * assignments below.
   */
  public ChatPresenter_Factory(Provider2<ChatService> chatServiceProvider,
      Provider2<ChatContentService> chatContentServiceProvider,
      Provider2<AsyncMessageModel> asyncMessageModelProvider,
      Provider2<GenericService> genericServiceProvider,
      Provider2<AsyncMessageService> asyncMessageServiceProvider,
      Provider2<ChatAnalytics> chatAnalyticsProvider,
      Provider2<CachedDirectoryUtils> cachedDirectoryUtilsProvider,
      Provider2<UiAuthTools> authToolsProvider, Provider2<ChatManager> chatManagerProvider,
      Provider2<DeviceUtils> deviceUtilsProvider,
      Provider2<ChatMessageHelper> messageHelperProvider,
      Provider2<ChatOnboardingHelper> onboardingHelperProvider,
      Provider2<SelectorMessageHelper> selectorMessageHelperProvider,
      Provider2<AuthenticationManager> authenticationManagerProvider,
      Provider2<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider2<DataStorage> appPreferencesProvider, Provider2<ChatSwitch> chatSwitchProvider,
      Provider2<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
      Provider2<GenAiNav> genAiNavProvider,
      Provider2<ConversationModelApi> conversationModelProvider) {
    // Assignments do no null checks. A null provider is only noticed when get() calls it.
    this.chatServiceProvider = chatServiceProvider;
    this.chatContentServiceProvider = chatContentServiceProvider;
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.genericServiceProvider = genericServiceProvider;
    this.asyncMessageServiceProvider = asyncMessageServiceProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.cachedDirectoryUtilsProvider = cachedDirectoryUtilsProvider;
    this.authToolsProvider = authToolsProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.messageHelperProvider = messageHelperProvider;
    this.onboardingHelperProvider = onboardingHelperProvider;
    this.selectorMessageHelperProvider = selectorMessageHelperProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.cardPinEncryptionUtilsProvider = cardPinEncryptionUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.chatSwitchProvider = chatSwitchProvider;
    this.asyncMessageSwitchProvider = asyncMessageSwitchProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.disputeEngagementIdMapUseCaseProvider = disputeEngagementIdMapUseCaseProvider;
    this.genAiNavProvider = genAiNavProvider;
    this.conversationModelProvider = conversationModelProvider;
  }

  /**
   * The dependencies are resolved on every call, in parameter order. If any provider throws, no
   * presenter is built and later providers are not reached.
   */
  @Override
  public ChatPresenter get() {
    // Resolved values, including nulls, go to newInstance unchanged. Whether a provider hands back
    // a shared or fresh object depends on that provider, not on this factory.
    return newInstance(chatServiceProvider.get(), chatContentServiceProvider.get(), asyncMessageModelProvider.get(), genericServiceProvider.get(), asyncMessageServiceProvider.get(), chatAnalyticsProvider.get(), cachedDirectoryUtilsProvider.get(), authToolsProvider.get(), chatManagerProvider.get(), deviceUtilsProvider.get(), messageHelperProvider.get(), onboardingHelperProvider.get(), selectorMessageHelperProvider.get(), authenticationManagerProvider.get(), cardPinEncryptionUtilsProvider.get(), appPreferencesProvider.get(), chatSwitchProvider.get(), asyncMessageSwitchProvider.get(), coroutineSupportProvider.get(), accountsModelProvider.get(), disputeEngagementIdMapUseCaseProvider.get(), genAiNavProvider.get(), conversationModelProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It caches nothing, so each call returns a
   * separate factory.
   */
  public static ChatPresenter_Factory create(Provider2<ChatService> chatServiceProvider,
      Provider2<ChatContentService> chatContentServiceProvider,
      Provider2<AsyncMessageModel> asyncMessageModelProvider,
      Provider2<GenericService> genericServiceProvider,
      Provider2<AsyncMessageService> asyncMessageServiceProvider,
      Provider2<ChatAnalytics> chatAnalyticsProvider,
      Provider2<CachedDirectoryUtils> cachedDirectoryUtilsProvider,
      Provider2<UiAuthTools> authToolsProvider, Provider2<ChatManager> chatManagerProvider,
      Provider2<DeviceUtils> deviceUtilsProvider,
      Provider2<ChatMessageHelper> messageHelperProvider,
      Provider2<ChatOnboardingHelper> onboardingHelperProvider,
      Provider2<SelectorMessageHelper> selectorMessageHelperProvider,
      Provider2<AuthenticationManager> authenticationManagerProvider,
      Provider2<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider2<DataStorage> appPreferencesProvider, Provider2<ChatSwitch> chatSwitchProvider,
      Provider2<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
      Provider2<GenAiNav> genAiNavProvider,
      Provider2<ConversationModelApi> conversationModelProvider) {
    // Argument order mirrors the constructor. Any parameter added to one must be added to both in
    // the same position.
    return new ChatPresenter_Factory(chatServiceProvider, chatContentServiceProvider, asyncMessageModelProvider, genericServiceProvider, asyncMessageServiceProvider, chatAnalyticsProvider, cachedDirectoryUtilsProvider, authToolsProvider, chatManagerProvider, deviceUtilsProvider, messageHelperProvider, onboardingHelperProvider, selectorMessageHelperProvider, authenticationManagerProvider, cardPinEncryptionUtilsProvider, appPreferencesProvider, chatSwitchProvider, asyncMessageSwitchProvider, coroutineSupportProvider, accountsModelProvider, disputeEngagementIdMapUseCaseProvider, genAiNavProvider, conversationModelProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved. get() goes through here, so a
   * change to the ChatPresenter constructor needs editing only this parameter list and the call
   * below.
   */
  public static ChatPresenter newInstance(ChatService chatService,
      ChatContentService chatContentService, AsyncMessageModel asyncMessageModel,
      GenericService genericService, AsyncMessageService asyncMessageService,
      ChatAnalytics chatAnalytics, CachedDirectoryUtils cachedDirectoryUtils, UiAuthTools authTools,
      ChatManager chatManager, DeviceUtils deviceUtils, ChatMessageHelper messageHelper,
      ChatOnboardingHelper onboardingHelper, SelectorMessageHelper selectorMessageHelper,
      AuthenticationManager authenticationManager, CardPinEncryptionUtils cardPinEncryptionUtils,
      DataStorage appPreferences, ChatSwitch chatSwitch, AsyncMessageSwitch asyncMessageSwitch,
      CoroutineSupport coroutineSupport, AccountsModel accountsModel,
      DisputeEngagementIdMapUseCase disputeEngagementIdMapUseCase, GenAiNav genAiNav,
      ConversationModelApi conversationModel) {
    // Arguments must follow the ChatPresenter constructor's order exactly.
    return new ChatPresenter(chatService, chatContentService, asyncMessageModel, genericService, asyncMessageService, chatAnalytics, cachedDirectoryUtils, authTools, chatManager, deviceUtils, messageHelper, onboardingHelper, selectorMessageHelper, authenticationManager, cardPinEncryptionUtils, appPreferences, chatSwitch, asyncMessageSwitch, coroutineSupport, accountsModel, disputeEngagementIdMapUseCase, genAiNav, conversationModel);
  }
}
