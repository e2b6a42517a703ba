/*
 * Creates AwardHubUpliftSwitchImpl instances for Dagger. The constructor stores a
 * SwitchbladeManager provider, and get() resolves it and hands the manager to newInstance, which
 * calls the switch's constructor.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class AwardHubUpliftSwitchImpl_Factory implements Factory<AwardHubUpliftSwitchImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public AwardHubUpliftSwitchImpl_Factory(Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public AwardHubUpliftSwitchImpl get() {
    return newInstance(switchbladeManagerProvider.get());
  }

  public static AwardHubUpliftSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new AwardHubUpliftSwitchImpl_Factory(switchbladeManagerProvider);
  }

  /**
   * Static and provider-free, so callers that already hold a SwitchbladeManager can build the
   * switch directly without a factory.
   */
  public static AwardHubUpliftSwitchImpl newInstance(SwitchbladeManager switchbladeManager) {
    return new AwardHubUpliftSwitchImpl(switchbladeManager);
  }
}
