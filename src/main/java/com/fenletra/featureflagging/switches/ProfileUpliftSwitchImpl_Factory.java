/*
 * Dagger factory for ProfileUpliftSwitchImpl. It keeps a SwitchbladeManager provider, and each
 * get() produces one new switch wired to the manager that the provider yields at that moment.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class ProfileUpliftSwitchImpl_Factory implements Factory<ProfileUpliftSwitchImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ProfileUpliftSwitchImpl_Factory(Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public ProfileUpliftSwitchImpl get() {
    return newInstance(switchbladeManagerProvider.get());
  }

  public static ProfileUpliftSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new ProfileUpliftSwitchImpl_Factory(switchbladeManagerProvider);
  }

  /**
   * Needs no provider, so callers can construct the switch by hand with a manager they already
   * have.
   */
  public static ProfileUpliftSwitchImpl newInstance(SwitchbladeManager switchbladeManager) {
    return new ProfileUpliftSwitchImpl(switchbladeManager);
  }
}
