/*
 * Builds HomeBuyingAemImpl objects for Dagger; with no dependencies, one shared factory serves
 * every caller, yet each get() still constructs a new object.
 */
package com.fenletra.netbank.ui.homebuyingcompanion;

import dagger.internal.Factory;

public final class HomeBuyingAemImpl_Factory implements Factory<HomeBuyingAemImpl> {
  @Override
  public HomeBuyingAemImpl get() {
    return newInstance();
  }

  public static HomeBuyingAemImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBuyingAemImpl newInstance() {
    return new HomeBuyingAemImpl();
  }

  /**
   * The holder class loads on first use in create(), and JVM class initialisation makes creating
   * the single instance thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final HomeBuyingAemImpl_Factory INSTANCE = new HomeBuyingAemImpl_Factory();
  }
}
