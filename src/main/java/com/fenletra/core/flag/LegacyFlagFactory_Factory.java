/*
 * Dagger factory that builds a LegacyFlagFactory from a SwitchbladeManager, an RxBulkDataStorage
 * and a String key prefix, each supplied by a provider. create only stores the three providers;
 * newInstance does the construction and can be called directly when the values are already in
 * hand.
 */
package com.fenletra.core.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.storage.RxBulkDataStorage;

public final class LegacyFlagFactory_Factory implements Factory<LegacyFlagFactory> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<RxBulkDataStorage> switchbladeStorageProvider;

  /**
   * Its value becomes the storageKeyPrefix argument of LegacyFlagFactory.
   */
  private final Provider<String> storageKeyPrefixProvider;

  public LegacyFlagFactory_Factory(
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<RxBulkDataStorage> switchbladeStorageProvider,
      Provider<String> storageKeyPrefixProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.switchbladeStorageProvider = switchbladeStorageProvider;
    this.storageKeyPrefixProvider = storageKeyPrefixProvider;
  }

  @Override
  public LegacyFlagFactory get() {
    // Each call asks all three providers again and passes their values in constructor order, so
    // nothing is cached here between calls.
    return newInstance(
        switchbladeManagerProvider.get(),
        switchbladeStorageProvider.get(),
        storageKeyPrefixProvider.get());
  }

  public static LegacyFlagFactory_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<RxBulkDataStorage> switchbladeStorageProvider,
      Provider<String> storageKeyPrefixProvider) {
    return new LegacyFlagFactory_Factory(
        switchbladeManagerProvider, switchbladeStorageProvider, storageKeyPrefixProvider);
  }

  public static LegacyFlagFactory newInstance(
      SwitchbladeManager switchbladeManager,
      RxBulkDataStorage switchbladeStorage,
      String storageKeyPrefix) {
    return new LegacyFlagFactory(switchbladeManager, switchbladeStorage, storageKeyPrefix);
  }
}
