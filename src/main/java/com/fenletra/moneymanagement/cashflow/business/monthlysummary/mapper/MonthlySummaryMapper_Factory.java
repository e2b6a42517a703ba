/*
 * Supplies MonthlySummaryMapper instances through its no-argument constructor, using one shared
 * factory created lazily by InstanceHolder.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary.mapper;

import dagger.internal.Factory;

public final class MonthlySummaryMapper_Factory implements Factory<MonthlySummaryMapper> {
  @Override
  public MonthlySummaryMapper get() {
    return newInstance();
  }

  public static MonthlySummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthlySummaryMapper newInstance() {
    // A new mapper is built on every call. Only the factory itself is shared.
    return new MonthlySummaryMapper();
  }

  private static final class InstanceHolder {
    static final MonthlySummaryMapper_Factory INSTANCE = new MonthlySummaryMapper_Factory();
  }
}
