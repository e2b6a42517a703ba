/*
 * Supplies BillHubOnClickManager objects that need no dependencies. Every get() constructs a fresh
 * manager through newInstance, while create hands back one shared factory.
 */
package com.fenletra.billsense.ui.common.billactioning.presenter;

import dagger.internal.Factory;

public final class BillHubOnClickManager_Factory implements Factory<BillHubOnClickManager> {
  @Override
  public BillHubOnClickManager get() {
    return newInstance();
  }

  public static BillHubOnClickManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillHubOnClickManager newInstance() {
    return new BillHubOnClickManager();
  }

  /**
   * The JVM loads the nested holder on first use, so INSTANCE is built lazily and only once,
   * without locks.
   */
  private static final class InstanceHolder {
    static final BillHubOnClickManager_Factory INSTANCE = new BillHubOnClickManager_Factory();
  }
}
