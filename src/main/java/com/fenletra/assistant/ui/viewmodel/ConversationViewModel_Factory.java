/*
 * Creates ConversationViewModel objects for injection from five providers: the conversation model,
 * mapper, analytics, date provider and SavedStateHandle. get() pulls one value from each provider
 * and passes them to newInstance, which calls the constructor directly. create() wraps the
 * providers in a new factory each time.
 */
package com.fenletra.assistant.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.assistant.business.ConversationModel;
import com.fenletra.assistant.ui.analytics.conversations.ConversationsAnalytics;
import com.fenletra.assistant.ui.mapper.ConversationMapper;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<ConversationModel> modelProvider;

  private final Provider<ConversationMapper> mapperProvider;

  private final Provider<ConversationsAnalytics> analyticsProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ConversationViewModel_Factory(Provider<ConversationModel> modelProvider,
      Provider<ConversationMapper> mapperProvider,
      Provider<ConversationsAnalytics> analyticsProvider, Provider<DateProvider> dateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateProvider = dateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Each call resolves all five providers again and builds a new view model. Argument order must
    // match the constructor: model, mapper, analytics, date provider, then the saved state handle.
    return newInstance(modelProvider.get(), mapperProvider.get(), analyticsProvider.get(), dateProvider.get(), savedStateHandleProvider.get());
  }

  public static ConversationViewModel_Factory create(
      Provider<ConversationModel> modelProvider,
      Provider<ConversationMapper> mapperProvider,
      Provider<ConversationsAnalytics> analyticsProvider,
      Provider<DateProvider> dateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Unlike the no-argument factories, create() returns a new factory per call rather than a
    // shared holder instance.
    return new ConversationViewModel_Factory(modelProvider, mapperProvider, analyticsProvider, dateProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static ConversationViewModel newInstance(ConversationModel model,
      ConversationMapper mapper, ConversationsAnalytics analytics, DateProvider dateProvider,
      SavedStateHandle savedStateHandle) {
    return new ConversationViewModel(model, mapper, analytics, dateProvider, savedStateHandle);
  }
}
