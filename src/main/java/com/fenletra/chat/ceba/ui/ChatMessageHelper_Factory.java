package com.fenletra.chat.ceba.ui;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.storage.DataStorage;

/**
 * Builds ChatMessageHelper from device registration and storage dependencies.
 */
public final class ChatMessageHelper_Factory implements d_2<ChatMessageHelper> {
  private final h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final h_2<DataStorage> storageProvider;

  public ChatMessageHelper_Factory(
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<DataStorage> storageProvider) {
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ChatMessageHelper get() {
    // Both dependencies are fetched per call, so no helper instance is reused by this factory.
    return newInstance(deviceRegistrationHandlerProvider.get(), storageProvider.get());
  }

  public static ChatMessageHelper_Factory create(
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<DataStorage> storageProvider) {
    return new ChatMessageHelper_Factory(deviceRegistrationHandlerProvider, storageProvider);
  }

  /**
   * Argument order must stay registration handler first, then storage, to match the constructor.
   */
  public static ChatMessageHelper newInstance(DeviceRegistrationHandler deviceRegistrationHandler,
      DataStorage storage) {
    return new ChatMessageHelper(deviceRegistrationHandler, storage);
  }
}
