/*
 * Creates ChatViewModel objects for injection from four providers: the assistant model, analytics,
 * data sanitizer and image-support flag. The constructor stores the providers, get() pulls one
 * value from each and hands them to newInstance, and newInstance calls the view model constructor
 * directly.
 */
package com.fenletra.assistant.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.assistant.business.AssistantModel;
import com.fenletra.assistant.business.sanitize.DataSanitizer;
import com.fenletra.assistant.ui.analytics.AssistantAnalytics;
import com.fenletra.assistant.ui.api.flag.GenAIAssistantImageFlag;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<AssistantModel> assistantModelProvider;

  private final Provider<AssistantAnalytics> analyticsProvider;

  private final Provider<DataSanitizer> dataSanitizerProvider;

  private final Provider<GenAIAssistantImageFlag> imageSupportedFlagProvider;

  /**
   * Providers are kept rather than resolved here, so dependencies are looked up only when a view
   * model is requested.
   */
  public ChatViewModel_Factory(Provider<AssistantModel> assistantModelProvider,
      Provider<AssistantAnalytics> analyticsProvider,
      Provider<DataSanitizer> dataSanitizerProvider,
      Provider<GenAIAssistantImageFlag> imageSupportedFlagProvider) {
    this.assistantModelProvider = assistantModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSanitizerProvider = dataSanitizerProvider;
    this.imageSupportedFlagProvider = imageSupportedFlagProvider;
  }

  @Override
  public ChatViewModel get() {
    // Argument order must match ChatViewModel's constructor: model, analytics, sanitizer, then the
    // image flag. Each call builds a new view model.
    return newInstance(assistantModelProvider.get(), analyticsProvider.get(), dataSanitizerProvider.get(), imageSupportedFlagProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<AssistantModel> assistantModelProvider,
      Provider<AssistantAnalytics> analyticsProvider,
      Provider<DataSanitizer> dataSanitizerProvider,
      Provider<GenAIAssistantImageFlag> imageSupportedFlagProvider) {
    return new ChatViewModel_Factory(assistantModelProvider, analyticsProvider, dataSanitizerProvider, imageSupportedFlagProvider);
  }

  /**
   * Static entry for callers that already hold the dependencies, bypassing the providers.
   */
  public static ChatViewModel newInstance(AssistantModel assistantModel,
      AssistantAnalytics analytics, DataSanitizer dataSanitizer,
      GenAIAssistantImageFlag imageSupportedFlag) {
    return new ChatViewModel(assistantModel, analytics, dataSanitizer, imageSupportedFlag);
  }
}
