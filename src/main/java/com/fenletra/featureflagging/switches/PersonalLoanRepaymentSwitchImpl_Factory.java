/*
 * Creates PersonalLoanRepaymentSwitchImpl objects for Dagger. create() and the public constructor
 * both just capture a SwitchbladeManager provider, and get() resolves it before calling
 * newInstance, the only place here where the switch's constructor is invoked.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class PersonalLoanRepaymentSwitchImpl_Factory implements Factory<PersonalLoanRepaymentSwitchImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public PersonalLoanRepaymentSwitchImpl_Factory(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public PersonalLoanRepaymentSwitchImpl get() {
    // The manager is fetched here on each call, and each call returns a new switch.
    return newInstance(switchbladeManagerProvider.get());
  }

  public static PersonalLoanRepaymentSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new PersonalLoanRepaymentSwitchImpl_Factory(switchbladeManagerProvider);
  }

  public static PersonalLoanRepaymentSwitchImpl newInstance(SwitchbladeManager switchbladeManager
      ) {
    return new PersonalLoanRepaymentSwitchImpl(switchbladeManager);
  }
}
