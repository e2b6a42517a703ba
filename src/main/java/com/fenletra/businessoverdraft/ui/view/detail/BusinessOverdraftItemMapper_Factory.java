/*
 * Supplies a new BusinessOverdraftItemMapper, which has no dependencies, on each get call, while
 * create always returns one shared factory.
 */
package com.fenletra.businessoverdraft.ui.view.detail;

import dagger.internal.Factory;

public final class BusinessOverdraftItemMapper_Factory implements Factory<BusinessOverdraftItemMapper> {
  @Override
  public BusinessOverdraftItemMapper get() {
    return newInstance();
  }

  public static BusinessOverdraftItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessOverdraftItemMapper newInstance() {
    return new BusinessOverdraftItemMapper();
  }

  /**
   * The shared factory is built by the JVM on the first create call, when this holder class is
   * loaded.
   */
  private static final class InstanceHolder {
    static final BusinessOverdraftItemMapper_Factory INSTANCE = new BusinessOverdraftItemMapper_Factory();
  }
}
