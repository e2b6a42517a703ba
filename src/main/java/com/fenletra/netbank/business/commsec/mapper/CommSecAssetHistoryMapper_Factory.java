/*
 * Provides CommSecAssetHistoryMapper to Dagger without any dependencies. get() delegates to
 * newInstance(), so both paths build a mapper the same way.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecAssetHistoryMapper_Factory implements Factory<CommSecAssetHistoryMapper> {
  @Override
  public CommSecAssetHistoryMapper get() {
    return newInstance();
  }

  public static CommSecAssetHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecAssetHistoryMapper newInstance() {
    return new CommSecAssetHistoryMapper();
  }

  /**
   * Holds the single factory returned by create(), created on first access.
   */
  private static final class InstanceHolder {
    static final CommSecAssetHistoryMapper_Factory INSTANCE = new CommSecAssetHistoryMapper_Factory();
  }
}
