/*
 * Makes TravelBookingSwitchImpl objects for Dagger. Whenever get() is called, it takes a
 * SwitchbladeManager from the provider held since construction and forwards it to newInstance.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class TravelBookingSwitchImpl_Factory implements Factory<TravelBookingSwitchImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public TravelBookingSwitchImpl_Factory(Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public TravelBookingSwitchImpl get() {
    // Every call builds a new switch, and whether the switches share a manager depends only on the
    // provider passed in.
    return newInstance(switchbladeManagerProvider.get());
  }

  public static TravelBookingSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new TravelBookingSwitchImpl_Factory(switchbladeManagerProvider);
  }

  public static TravelBookingSwitchImpl newInstance(SwitchbladeManager switchbladeManager) {
    return new TravelBookingSwitchImpl(switchbladeManager);
  }
}
