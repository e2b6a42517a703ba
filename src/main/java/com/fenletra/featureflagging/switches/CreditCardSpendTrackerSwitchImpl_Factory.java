/*
 * Dagger factory that makes CreditCardSpendTrackerSwitchImpl from a SwitchbladeManager. get() is
 * the provider path and pulls the manager lazily, while the static newInstance lets code pass a
 * manager in directly.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class CreditCardSpendTrackerSwitchImpl_Factory implements Factory<CreditCardSpendTrackerSwitchImpl> {
  /**
   * The provider is held at construction but not resolved, so the manager is fetched at each get()
   * rather than once.
   */
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public CreditCardSpendTrackerSwitchImpl_Factory(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public CreditCardSpendTrackerSwitchImpl get() {
    return newInstance(switchbladeManagerProvider.get());
  }

  public static CreditCardSpendTrackerSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new CreditCardSpendTrackerSwitchImpl_Factory(switchbladeManagerProvider);
  }

  public static CreditCardSpendTrackerSwitchImpl newInstance(SwitchbladeManager switchbladeManager
      ) {
    return new CreditCardSpendTrackerSwitchImpl(switchbladeManager);
  }
}
