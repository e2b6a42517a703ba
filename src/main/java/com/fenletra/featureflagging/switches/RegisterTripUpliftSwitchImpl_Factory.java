/*
 * Produces RegisterTripUpliftSwitchImpl instances. The stored SwitchbladeManager provider is read
 * only inside get(), which passes the manager to newInstance to call the switch's constructor.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class RegisterTripUpliftSwitchImpl_Factory implements Factory<RegisterTripUpliftSwitchImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public RegisterTripUpliftSwitchImpl_Factory(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public RegisterTripUpliftSwitchImpl get() {
    return newInstance(switchbladeManagerProvider.get());
  }

  /**
   * Each call yields a separate factory bound to the given provider, since a factory with a field
   * cannot be shared the way the no-argument factories are.
   */
  public static RegisterTripUpliftSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new RegisterTripUpliftSwitchImpl_Factory(switchbladeManagerProvider);
  }

  public static RegisterTripUpliftSwitchImpl newInstance(SwitchbladeManager switchbladeManager) {
    return new RegisterTripUpliftSwitchImpl(switchbladeManager);
  }
}
