/*
 * Supplies SharedHelperHolder objects for dagger: create() returns one shared factory held in
 * InstanceHolder, while get() and newInstance() build a new holder on every call.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model;

import dagger.internal.Factory;

public final class SharedHelperHolder_Factory implements Factory<SharedHelperHolder> {
  @Override
  public SharedHelperHolder get() {
    return newInstance();
  }

  public static SharedHelperHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedHelperHolder newInstance() {
    return new SharedHelperHolder();
  }

  private static final class InstanceHolder {
    static final SharedHelperHolder_Factory INSTANCE = new SharedHelperHolder_Factory();
  }
}
