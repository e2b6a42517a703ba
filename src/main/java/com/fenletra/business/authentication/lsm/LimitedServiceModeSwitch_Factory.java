/*
 * Dagger factory for LimitedServiceModeSwitch: get() asks the storage provider for an
 * RxBulkDataStorage on every call and passes it to newInstance, which constructs a new switch each
 * time.
 */
package com.fenletra.business.authentication.lsm;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.storage.RxBulkDataStorage;

public final class LimitedServiceModeSwitch_Factory implements Factory<LimitedServiceModeSwitch> {
  private final Provider<RxBulkDataStorage> switchStorageProvider;

  public LimitedServiceModeSwitch_Factory(Provider<RxBulkDataStorage> switchStorageProvider) {
    this.switchStorageProvider = switchStorageProvider;
  }

  @Override
  public LimitedServiceModeSwitch get() {
    return newInstance(switchStorageProvider.get());
  }

  public static LimitedServiceModeSwitch_Factory create(
      Provider<RxBulkDataStorage> switchStorageProvider) {
    return new LimitedServiceModeSwitch_Factory(switchStorageProvider);
  }

  /**
   * Static path for callers that already hold the storage, skipping the provider entirely.
   */
  public static LimitedServiceModeSwitch newInstance(RxBulkDataStorage switchStorage) {
    return new LimitedServiceModeSwitch(switchStorage);
  }
}
