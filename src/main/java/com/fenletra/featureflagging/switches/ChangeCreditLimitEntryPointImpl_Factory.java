/*
 * Builds ChangeCreditLimitEntryPointImpl objects through Dagger's Factory contract. The manager
 * provider is kept from construction and read only when get() is called, so no SwitchbladeManager
 * is obtained until an entry point is requested.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class ChangeCreditLimitEntryPointImpl_Factory implements Factory<ChangeCreditLimitEntryPointImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ChangeCreditLimitEntryPointImpl_Factory(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public ChangeCreditLimitEntryPointImpl get() {
    // Nothing is cached: two get() calls give two distinct entry point objects, each with whatever
    // manager the provider returns at that moment.
    return newInstance(switchbladeManagerProvider.get());
  }

  public static ChangeCreditLimitEntryPointImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new ChangeCreditLimitEntryPointImpl_Factory(switchbladeManagerProvider);
  }

  public static ChangeCreditLimitEntryPointImpl newInstance(SwitchbladeManager switchbladeManager) {
    return new ChangeCreditLimitEntryPointImpl(switchbladeManager);
  }
}
