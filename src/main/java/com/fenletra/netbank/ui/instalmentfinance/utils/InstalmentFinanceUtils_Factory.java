/*
 * Dagger factory for InstalmentFinanceUtils, which takes no dependencies. create returns one
 * shared factory held by InstanceHolder, while get and newInstance build a new
 * InstalmentFinanceUtils on every call.
 */
package com.fenletra.netbank.ui.instalmentfinance.utils;

import dagger.internal.Factory;

public final class InstalmentFinanceUtils_Factory implements Factory<InstalmentFinanceUtils> {
  @Override
  public InstalmentFinanceUtils get() {
    return newInstance();
  }

  public static InstalmentFinanceUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstalmentFinanceUtils newInstance() {
    return new InstalmentFinanceUtils();
  }

  private static final class InstanceHolder {
    static final InstalmentFinanceUtils_Factory INSTANCE = new InstalmentFinanceUtils_Factory();
  }
}
