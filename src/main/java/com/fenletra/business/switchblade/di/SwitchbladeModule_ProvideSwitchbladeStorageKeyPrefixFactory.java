/*
 * Supplies the storage key prefix string to dependency injection by asking the shared
 * SwitchbladeModule instance for it. One lazily created factory instance serves every caller of
 * create().
 */
package com.fenletra.business.switchblade.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchbladeModule_ProvideSwitchbladeStorageKeyPrefixFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSwitchbladeStorageKeyPrefix();
  }

  public static SwitchbladeModule_ProvideSwitchbladeStorageKeyPrefixFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideSwitchbladeStorageKeyPrefix() {
    // Throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(SwitchbladeModule.INSTANCE.provideSwitchbladeStorageKeyPrefix());
  }

  private static final class InstanceHolder {
    static final SwitchbladeModule_ProvideSwitchbladeStorageKeyPrefixFactory INSTANCE = new SwitchbladeModule_ProvideSwitchbladeStorageKeyPrefixFactory();
  }
}
