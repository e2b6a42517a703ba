/*
 * Provides a new HazardRiskInfoMapper on each get() or newInstance() call, since the mapper needs
 * no dependencies.
 */
package com.fenletra.homehubinlife.business.mapper;

import dagger.internal.Factory;

public final class HazardRiskInfoMapper_Factory implements Factory<HazardRiskInfoMapper> {
  @Override
  public HazardRiskInfoMapper get() {
    return newInstance();
  }

  public static HazardRiskInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HazardRiskInfoMapper newInstance() {
    return new HazardRiskInfoMapper();
  }

  /**
   * The JVM builds INSTANCE when create() first touches this class, so that one factory is reused.
   */
  private static final class InstanceHolder {
    static final HazardRiskInfoMapper_Factory INSTANCE = new HazardRiskInfoMapper_Factory();
  }
}
