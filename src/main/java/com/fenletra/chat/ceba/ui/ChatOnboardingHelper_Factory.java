/*
 * Builds a ChatOnboardingHelper around a DataStorage taken from the stored Provider. get()
 * resolves the storage on every call and passes it to newInstance, so each call yields a new
 * helper. Callers that already hold a DataStorage can use newInstance on its own.
 */
package com.fenletra.chat.ceba.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class ChatOnboardingHelper_Factory implements Factory<ChatOnboardingHelper> {
  private final Provider<DataStorage> dataStorageProvider;

  public ChatOnboardingHelper_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public ChatOnboardingHelper get() {
    return newInstance(dataStorageProvider.get());
  }

  public static ChatOnboardingHelper_Factory create(Provider<DataStorage> dataStorageProvider) {
    return new ChatOnboardingHelper_Factory(dataStorageProvider);
  }

  public static ChatOnboardingHelper newInstance(DataStorage dataStorage) {
    return new ChatOnboardingHelper(dataStorage);
  }
}
