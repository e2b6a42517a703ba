package com.fenletra.chat.ceba.ui;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.DataStorage;

/**
 * Builds ChatOnboardingHelper around a DataStorage taken from the provider.
 */
public final class ChatOnboardingHelper_Factory implements d_2<ChatOnboardingHelper> {
  private final h_2<DataStorage> dataStorageProvider;

  public ChatOnboardingHelper_Factory(h_2<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public ChatOnboardingHelper get() {
    // Storage is resolved on each call, never held by the factory itself.
    return newInstance(dataStorageProvider.get());
  }

  public static ChatOnboardingHelper_Factory create(h_2<DataStorage> dataStorageProvider) {
    return new ChatOnboardingHelper_Factory(dataStorageProvider);
  }

  public static ChatOnboardingHelper newInstance(DataStorage dataStorage) {
    return new ChatOnboardingHelper(dataStorage);
  }
}
