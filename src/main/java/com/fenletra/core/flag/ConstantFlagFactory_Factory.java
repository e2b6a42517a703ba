/*
 * Dagger factory for ConstantFlagFactory, which takes no dependencies: create returns one shared
 * factory from a lazily loaded holder class, yet each get call builds a new ConstantFlagFactory.
 */
package com.fenletra.core.flag;

import dagger.internal.Factory;

public final class ConstantFlagFactory_Factory implements Factory<ConstantFlagFactory> {
  @Override
  public ConstantFlagFactory get() {
    return newInstance();
  }

  public static ConstantFlagFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConstantFlagFactory newInstance() {
    return new ConstantFlagFactory();
  }

  private static final class InstanceHolder {
    static final ConstantFlagFactory_Factory INSTANCE = new ConstantFlagFactory_Factory();
  }
}
