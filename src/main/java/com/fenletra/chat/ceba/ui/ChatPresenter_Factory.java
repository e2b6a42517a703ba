/*
 * Builds ChatPresenter objects for Dagger's dependency graph from twenty-three Provider objects,
 * one for each constructor argument. The constructor and create() only store the providers. Each
 * get() call resolves every provider and passes the values to newInstance, which calls the
 * ChatPresenter constructor in one fixed argument order. The factory caches nothing itself, so
 * whether two presenters share a dependency depends only on how that dependency's Provider is
 * scoped.
 */
package com.fenletra.chat.ceba.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
 * Holds no state beyond the final provider fields, so one factory can serve any number of get()
 * calls.
 */
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * Each field is read only in get(), and each provider is asked for exactly one value per
   * presenter built.
   */
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ChatContentService> chatContentServiceProvider;

  private final Provider<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider<GenericService> genericServiceProvider;

  private final Provider<AsyncMessageService> asyncMessageServiceProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider;

  /**
   * Supplies the UiAuthTools that newInstance receives as authTools.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<ChatMessageHelper> messageHelperProvider;

  private final Provider<ChatOnboardingHelper> onboardingHelperProvider;

  private final Provider<SelectorMessageHelper> selectorMessageHelperProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  /**
   * Although named for app preferences, this provider supplies a DataStorage, which reaches the
   * presenter as its appPreferences argument.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<ChatSwitch> chatSwitchProvider;

  private final Provider<AsyncMessageSwitch> asyncMessageSwitchProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Supplies the DisputeEngagementIdMapUseCase that is passed through unchanged as the
   * twenty-first constructor argument.
   */
  private final Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider;

  private final Provider<GenAiNav> genAiNavProvider;

  /**
   * Supplies a ConversationModelApi, which newInstance receives as conversationModel, the last
   * constructor argument.
   */
  private final Provider<ConversationModelApi> conversationModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. No
   * argument is checked for null, so a null provider fails with a NullPointerException on the
   * first get(), not here.
   */
  public ChatPresenter_Factory(Provider<ChatService> chatServiceProvider,
      Provider<ChatContentService> chatContentServiceProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<GenericService> genericServiceProvider,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<ChatManager> chatManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ChatMessageHelper> messageHelperProvider,
      Provider<ChatOnboardingHelper> onboardingHelperProvider,
      Provider<SelectorMessageHelper> selectorMessageHelperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<DataStorage> appPreferencesProvider, Provider<ChatSwitch> chatSwitchProvider,
      Provider<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
      Provider<GenAiNav> genAiNavProvider,
      Provider<ConversationModelApi> conversationModelProvider) {
    // Parameter order must match create() and get(). Every parameter has a distinct Provider type,
    // so a swapped argument fails to compile rather than wiring the wrong dependency.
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
   * Builds a new ChatPresenter on each call, so callers that need one shared presenter must scope
   * or cache it elsewhere.
   */
  @Override
  public ChatPresenter get() {
    // Java evaluates these arguments left to right, so the chat service is resolved first and the
    // conversation model last. If any provider throws, the providers after it are never called and
    // no presenter is built. Each call asks all 23 providers again, so an unscoped provider hands
    // each presenter its own instance.
    return newInstance(chatServiceProvider.get(), chatContentServiceProvider.get(), asyncMessageModelProvider.get(), genericServiceProvider.get(), asyncMessageServiceProvider.get(), chatAnalyticsProvider.get(), cachedDirectoryUtilsProvider.get(), authToolsProvider.get(), chatManagerProvider.get(), deviceUtilsProvider.get(), messageHelperProvider.get(), onboardingHelperProvider.get(), selectorMessageHelperProvider.get(), authenticationManagerProvider.get(), cardPinEncryptionUtilsProvider.get(), appPreferencesProvider.get(), chatSwitchProvider.get(), asyncMessageSwitchProvider.get(), coroutineSupportProvider.get(), accountsModelProvider.get(), disputeEngagementIdMapUseCaseProvider.get(), genAiNavProvider.get(), conversationModelProvider.get());
  }

  /**
   * Unlike SelectorMessageHelper_Factory.create(), this returns a new factory on every call,
   * because the providers differ from one graph to another.
   */
  public static ChatPresenter_Factory create(Provider<ChatService> chatServiceProvider,
      Provider<ChatContentService> chatContentServiceProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<GenericService> genericServiceProvider,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<ChatManager> chatManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ChatMessageHelper> messageHelperProvider,
      Provider<ChatOnboardingHelper> onboardingHelperProvider,
      Provider<SelectorMessageHelper> selectorMessageHelperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<DataStorage> appPreferencesProvider, Provider<ChatSwitch> chatSwitchProvider,
      Provider<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
      Provider<GenAiNav> genAiNavProvider,
      Provider<ConversationModelApi> conversationModelProvider) {
    // Forwards the providers unchanged and in the same order as the constructor's parameter list.
    return new ChatPresenter_Factory(chatServiceProvider, chatContentServiceProvider, asyncMessageModelProvider, genericServiceProvider, asyncMessageServiceProvider, chatAnalyticsProvider, cachedDirectoryUtilsProvider, authToolsProvider, chatManagerProvider, deviceUtilsProvider, messageHelperProvider, onboardingHelperProvider, selectorMessageHelperProvider, authenticationManagerProvider, cardPinEncryptionUtilsProvider, appPreferencesProvider, chatSwitchProvider, asyncMessageSwitchProvider, coroutineSupportProvider, accountsModelProvider, disputeEngagementIdMapUseCaseProvider, genAiNavProvider, conversationModelProvider);
  }

  /**
   * Lets callers build a presenter from ready-made objects without any Provider, and get() also
   * builds through this method. Arguments are passed straight through with no null checks or
   * copying.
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
    // The argument order mirrors the ChatPresenter constructor. All 23 parameter types are
    // distinct, so the compiler rejects any reordering that would mix up dependencies.
    return new ChatPresenter(chatService, chatContentService, asyncMessageModel, genericService, asyncMessageService, chatAnalytics, cachedDirectoryUtils, authTools, chatManager, deviceUtils, messageHelper, onboardingHelper, selectorMessageHelper, authenticationManager, cardPinEncryptionUtils, appPreferences, chatSwitch, asyncMessageSwitch, coroutineSupport, accountsModel, disputeEngagementIdMapUseCase, genAiNav, conversationModel);
  }
}
