/*
 * Supplies a new RegularInvestmentHelper on each get() through its no-argument constructor.
 * create() always returns the same factory, held in InstanceHolder.
 */
package com.fenletra.netbank.ui.investmenttrading.util;

import dagger.internal.Factory;

public final class RegularInvestmentHelper_Factory implements Factory<RegularInvestmentHelper> {
  @Override
  public RegularInvestmentHelper get() {
    return newInstance();
  }

  public static RegularInvestmentHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegularInvestmentHelper newInstance() {
    return new RegularInvestmentHelper();
  }

  /**
   * Initialised once, on first access, by the class loader.
   */
  private static final class InstanceHolder {
    static final RegularInvestmentHelper_Factory INSTANCE = new RegularInvestmentHelper_Factory();
  }
}
