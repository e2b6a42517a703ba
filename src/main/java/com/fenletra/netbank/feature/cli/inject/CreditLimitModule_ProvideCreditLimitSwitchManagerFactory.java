/*
 * Dagger factory for CreditLimitSwitchManager. get() resolves SwitchbladeManager from its provider
 * and passes it to CreditLimitModule through the static provide method. The module wraps it in a
 * fresh switch manager each time.
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.cli.utils.CreditLimitSwitchManager;

public final class CreditLimitModule_ProvideCreditLimitSwitchManagerFactory implements Factory<CreditLimitSwitchManager> {
  private final CreditLimitModule module;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public CreditLimitModule_ProvideCreditLimitSwitchManagerFactory(CreditLimitModule module,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public CreditLimitSwitchManager get() {
    // The provider is read on every call, so each manager wraps whatever SwitchbladeManager the
    // graph supplies at that moment.
    return provideCreditLimitSwitchManager(module, switchbladeManagerProvider.get());
  }

  public static CreditLimitModule_ProvideCreditLimitSwitchManagerFactory create(
      CreditLimitModule module, Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new CreditLimitModule_ProvideCreditLimitSwitchManagerFactory(module, switchbladeManagerProvider);
  }

  public static CreditLimitSwitchManager provideCreditLimitSwitchManager(CreditLimitModule instance,
      SwitchbladeManager switchbladeManager) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditLimitSwitchManager(switchbladeManager));
  }
}
