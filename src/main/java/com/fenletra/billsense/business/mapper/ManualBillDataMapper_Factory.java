/*
 * ManualBillDataMapper needs no dependencies, so create hands out one shared factory, while get
 * still builds a new mapper on each call.
 */
package com.fenletra.billsense.business.mapper;

import dagger.internal.Factory;

public final class ManualBillDataMapper_Factory implements Factory<ManualBillDataMapper> {
  @Override
  public ManualBillDataMapper get() {
    return newInstance();
  }

  public static ManualBillDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManualBillDataMapper newInstance() {
    return new ManualBillDataMapper();
  }

  /**
   * The holder class lets the JVM create the shared factory lazily and only once, on the first use
   * of create.
   */
  private static final class InstanceHolder {
    static final ManualBillDataMapper_Factory INSTANCE = new ManualBillDataMapper_Factory();
  }
}
