/*
 * Supplies SetPinResponseValidityChecker objects through the Factory interface; the checker needs
 * no dependencies, so get and newInstance both return a freshly constructed one, and create
 * returns the single factory stored in InstanceHolder.
 */
package com.fenletra.netbank.business.cardsettings.setpin.checker;

import dagger.internal.Factory;

/** Factory for {@link SetPinResponseValidityChecker}. */
public final class SetPinResponseValidityChecker_Factory implements Factory<SetPinResponseValidityChecker> {
  @Override
  public SetPinResponseValidityChecker get() {
    return newInstance();
  }

  public static SetPinResponseValidityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPinResponseValidityChecker newInstance() {
    return new SetPinResponseValidityChecker();
  }

  private static final class InstanceHolder {
    static final SetPinResponseValidityChecker_Factory INSTANCE = new SetPinResponseValidityChecker_Factory();
  }
}
