/*
 * Builds a ChatMessageHelper from a DeviceRegistrationHandler and a DataStorage. get() resolves
 * both Providers, handler first and then storage, and forwards them to newInstance, which calls
 * the helper's constructor. The static create and newInstance methods serve callers that hold
 * Providers or ready values respectively. Every get() call returns a new ChatMessageHelper.
 */
package com.fenletra.chat.ceba.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.storage.DataStorage;

public final class ChatMessageHelper_Factory implements Factory<ChatMessageHelper> {
  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<DataStorage> storageProvider;

  public ChatMessageHelper_Factory(
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<DataStorage> storageProvider) {
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ChatMessageHelper get() {
    // Because both Providers are resolved on each call, helpers built at different times receive
    // whatever handler and storage the Providers return at that moment.
    return newInstance(deviceRegistrationHandlerProvider.get(), storageProvider.get());
  }

  public static ChatMessageHelper_Factory create(
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<DataStorage> storageProvider) {
    return new ChatMessageHelper_Factory(deviceRegistrationHandlerProvider, storageProvider);
  }

  public static ChatMessageHelper newInstance(DeviceRegistrationHandler deviceRegistrationHandler,
      DataStorage storage) {
    return new ChatMessageHelper(deviceRegistrationHandler, storage);
  }
}
