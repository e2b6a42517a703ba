/*
 * Builds FeedbackManager instances for Dagger from a feedback switch and a data storage. get()
 * resolves both providers and passes them to newInstance, which calls the constructor directly.
 * create() only captures the two providers.
 */
package com.fenletra.netbank.ui.inappfeedback.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.featureflagging.FeedbackSwitch;
import com.fenletra.storage.DataStorage;

public final class FeedbackManager_Factory implements Factory<FeedbackManager> {
  private final Provider<FeedbackSwitch> feedbackSwitchProvider;

  private final Provider<DataStorage> storageProvider;

  public FeedbackManager_Factory(
      Provider<FeedbackSwitch> feedbackSwitchProvider,
      Provider<DataStorage> storageProvider) {
    this.feedbackSwitchProvider = feedbackSwitchProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FeedbackManager get() {
    // Both dependencies are fetched on each call, so every get() constructs a separate
    // FeedbackManager.
    return newInstance(feedbackSwitchProvider.get(), storageProvider.get());
  }

  public static FeedbackManager_Factory create(
      Provider<FeedbackSwitch> feedbackSwitchProvider,
      Provider<DataStorage> storageProvider) {
    return new FeedbackManager_Factory(feedbackSwitchProvider, storageProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the manager without going through
   * providers.
   */
  public static FeedbackManager newInstance(FeedbackSwitch feedbackSwitch,
      DataStorage storage) {
    return new FeedbackManager(feedbackSwitch, storage);
  }
}
