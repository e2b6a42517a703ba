/*
 * Supplies SetPinRules objects. create returns one shared factory kept in a lazily loaded holder
 * class, while get and newInstance build a new SetPinRules on every call.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment;

import dagger.internal.Factory;

public final class SetPinRules_Factory implements Factory<SetPinRules> {
  @Override
  public SetPinRules get() {
    return newInstance();
  }

  public static SetPinRules_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPinRules newInstance() {
    return new SetPinRules();
  }

  /**
   * The holder is initialized only when create first reads INSTANCE. JVM class loading then makes
   * the shared factory exist exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    static final SetPinRules_Factory INSTANCE = new SetPinRules_Factory();
  }
}
