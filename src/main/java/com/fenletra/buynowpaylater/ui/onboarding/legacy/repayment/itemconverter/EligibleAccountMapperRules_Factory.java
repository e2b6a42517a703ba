/*
 * Supplies EligibleAccountMapperRules objects. create always returns one shared factory instance,
 * while get and newInstance build a fresh rules object on every call.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter;

import dagger.internal.Factory;

public final class EligibleAccountMapperRules_Factory implements Factory<EligibleAccountMapperRules> {
  @Override
  public EligibleAccountMapperRules get() {
    return newInstance();
  }

  public static EligibleAccountMapperRules_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EligibleAccountMapperRules newInstance() {
    return new EligibleAccountMapperRules();
  }

  /**
   * This holder class is only loaded when create first reads INSTANCE. So the shared factory is
   * built lazily, and JVM class initialization makes that happen once without explicit locking.
   */
  private static final class InstanceHolder {
    static final EligibleAccountMapperRules_Factory INSTANCE = new EligibleAccountMapperRules_Factory();
  }
}
