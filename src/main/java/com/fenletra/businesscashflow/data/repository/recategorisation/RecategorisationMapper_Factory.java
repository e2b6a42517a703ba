/*
 * Dagger factory that produces a new RecategorisationMapper on each get(). The factory holds no
 * state, so create() returns a single shared factory, created lazily in InstanceHolder.
 */
package com.fenletra.businesscashflow.data.repository.recategorisation;

import dagger.internal.Factory;

public final class RecategorisationMapper_Factory implements Factory<RecategorisationMapper> {
  @Override
  public RecategorisationMapper get() {
    return newInstance();
  }

  public static RecategorisationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecategorisationMapper newInstance() {
    return new RecategorisationMapper();
  }

  private static final class InstanceHolder {
    static final RecategorisationMapper_Factory INSTANCE = new RecategorisationMapper_Factory();
  }
}
