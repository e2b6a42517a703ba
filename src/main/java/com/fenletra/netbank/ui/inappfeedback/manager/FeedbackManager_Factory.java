package com.fenletra.netbank.ui.inappfeedback.manager;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.featureflagging.FeedbackSwitch;
import com.fenletra.storage.DataStorage;

/**
 * Creates a new FeedbackManager on every get(), resolving the switch and storage providers at that
 * moment.
 */
public final class FeedbackManager_Factory implements d_2<FeedbackManager> {
  private final h_2<FeedbackSwitch> feedbackSwitchProvider;

  private final h_2<DataStorage> storageProvider;

  public FeedbackManager_Factory(
      h_2<FeedbackSwitch> feedbackSwitchProvider,
      h_2<DataStorage> storageProvider) {
    this.feedbackSwitchProvider = feedbackSwitchProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FeedbackManager get() {
    return newInstance(feedbackSwitchProvider.get(), storageProvider.get());
  }

  public static FeedbackManager_Factory create(
      h_2<FeedbackSwitch> feedbackSwitchProvider,
      h_2<DataStorage> storageProvider) {
    return new FeedbackManager_Factory(feedbackSwitchProvider, storageProvider);
  }

  /**
   * Static entry point that constructs the manager directly, without going through providers.
   */
  public static FeedbackManager newInstance(FeedbackSwitch feedbackSwitch,
      DataStorage storage) {
    return new FeedbackManager(feedbackSwitch, storage);
  }
}
