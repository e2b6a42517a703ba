/*
 * Assembles a HelpFragmentPresenter from nine collaborators, each held as its own provider. The
 * constructor, or the static create method, only stores the providers. get resolves all nine in a
 * fixed order and passes them to newInstance, which calls the presenter's constructor. No value is
 * looked up until get runs, so a failing provider shows up when a presenter is created, not when
 * the factory is built.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.assistant.business.api.ConversationModelApi;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.helpandsupport.help.business.model.HelpDetailsModel;
import com.fenletra.helpandsupport.help.ui.analytics.HelpAnalytics;
import com.fenletra.helpandsupport.help.ui.featureflag.HelpSwitch;
import com.fenletra.helpandsupport.help.ui.util.HelpFeedbackFlag;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.utils.UiAuthTools;

public final class HelpFragmentPresenter_Factory implements Factory<HelpFragmentPresenter> {
  /**
   * Each provider field supplies the presenter constructor argument at the same position; none of
   * them is read before get.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<HelpDetailsModel> helpModelProvider;

  private final Provider<HelpAnalytics> helpAnalyticsProvider;

  private final Provider<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider<ConversationModelApi> conversationModelApiProvider;

  private final Provider<HelpFeedbackFlag> helpFeedbackFlagProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<HelpSwitch> helpSwitchProvider;

  /**
   * Parameter order here, in create and in newInstance follows the presenter constructor. All nine
   * types differ, so a swapped argument fails to compile instead of silently passing the wrong
   * object.
   */
  public HelpFragmentPresenter_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<HelpDetailsModel> helpModelProvider, Provider<HelpAnalytics> helpAnalyticsProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<ConversationModelApi> conversationModelApiProvider,
      Provider<HelpFeedbackFlag> helpFeedbackFlagProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<HelpSwitch> helpSwitchProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.helpModelProvider = helpModelProvider;
    this.helpAnalyticsProvider = helpAnalyticsProvider;
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.conversationModelApiProvider = conversationModelApiProvider;
    this.helpFeedbackFlagProvider = helpFeedbackFlagProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.authToolsProvider = authToolsProvider;
    this.helpSwitchProvider = helpSwitchProvider;
  }

  @Override
  public HelpFragmentPresenter get() {
    // Java evaluates these arguments left to right, from coroutine support to the help switch. If
    // one provider throws, the later ones are never called and no presenter is built.
    return newInstance(coroutineSupportProvider.get(), helpModelProvider.get(), helpAnalyticsProvider.get(), asyncMessageModelProvider.get(), conversationModelApiProvider.get(), helpFeedbackFlagProvider.get(), deviceUtilsProvider.get(), authToolsProvider.get(), helpSwitchProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order.
   */
  public static HelpFragmentPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<HelpDetailsModel> helpModelProvider, Provider<HelpAnalytics> helpAnalyticsProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<ConversationModelApi> conversationModelApiProvider,
      Provider<HelpFeedbackFlag> helpFeedbackFlagProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<HelpSwitch> helpSwitchProvider) {
    return new HelpFragmentPresenter_Factory(coroutineSupportProvider, helpModelProvider, helpAnalyticsProvider, asyncMessageModelProvider, conversationModelApiProvider, helpFeedbackFlagProvider, deviceUtilsProvider, authToolsProvider, helpSwitchProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, bypassing the providers. Callers
   * can use it to pass arguments directly.
   */
  public static HelpFragmentPresenter newInstance(CoroutineSupport coroutineSupport,
      HelpDetailsModel helpModel, HelpAnalytics helpAnalytics,
      AsyncMessageModel asyncMessageModel, ConversationModelApi conversationModelApi,
      HelpFeedbackFlag helpFeedbackFlag, DeviceUtils deviceUtils, UiAuthTools authTools,
      HelpSwitch helpSwitch) {
    return new HelpFragmentPresenter(coroutineSupport, helpModel, helpAnalytics, asyncMessageModel, conversationModelApi, helpFeedbackFlag, deviceUtils, authTools, helpSwitch);
  }
}
