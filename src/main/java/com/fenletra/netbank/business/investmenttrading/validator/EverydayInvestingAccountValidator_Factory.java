/*
 * Supplies EverydayInvestingAccountValidator objects to Dagger. The validator takes no
 * dependencies, so create() hands out one shared factory, and each get() builds a fresh validator.
 */
package com.fenletra.netbank.business.investmenttrading.validator;

import dagger.internal.Factory;

public final class EverydayInvestingAccountValidator_Factory implements Factory<EverydayInvestingAccountValidator> {
  @Override
  public EverydayInvestingAccountValidator get() {
    return newInstance();
  }

  public static EverydayInvestingAccountValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EverydayInvestingAccountValidator newInstance() {
    return new EverydayInvestingAccountValidator();
  }

  /**
   * INSTANCE is created the first time create() touches this nested class, which runs once under
   * the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    static final EverydayInvestingAccountValidator_Factory INSTANCE = new EverydayInvestingAccountValidator_Factory();
  }
}
