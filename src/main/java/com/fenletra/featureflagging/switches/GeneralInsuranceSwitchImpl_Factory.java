/*
 * Supplies GeneralInsuranceSwitchImpl instances to Dagger by fetching the SwitchbladeManager from
 * the provider given to the constructor or to create(), then delegating construction to
 * newInstance.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class GeneralInsuranceSwitchImpl_Factory implements Factory<GeneralInsuranceSwitchImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public GeneralInsuranceSwitchImpl_Factory(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public GeneralInsuranceSwitchImpl get() {
    // Resolves the provider on every request, so this factory itself never caches the switch or
    // its manager.
    return newInstance(switchbladeManagerProvider.get());
  }

  public static GeneralInsuranceSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new GeneralInsuranceSwitchImpl_Factory(switchbladeManagerProvider);
  }

  public static GeneralInsuranceSwitchImpl newInstance(SwitchbladeManager switchbladeManager) {
    return new GeneralInsuranceSwitchImpl(switchbladeManager);
  }
}
