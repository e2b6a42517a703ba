/*
 * Supplies new InvestingSimulatorMapper objects, which need no dependencies; create always hands
 * back one shared factory.
 */
package com.fenletra.investingsimulator.business.mapper;

import dagger.internal.Factory;

public final class InvestingSimulatorMapper_Factory implements Factory<InvestingSimulatorMapper> {
  @Override
  public InvestingSimulatorMapper get() {
    return newInstance();
  }

  public static InvestingSimulatorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestingSimulatorMapper newInstance() {
    return new InvestingSimulatorMapper();
  }

  /**
   * The JVM initialises this holder class on first use, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final InvestingSimulatorMapper_Factory INSTANCE = new InvestingSimulatorMapper_Factory();
  }
}
