/*
 * Dagger factory for CommSecAssetDetailsMapper with no inputs. The factory itself is a single
 * shared object, but get() and newInstance() return a new mapper each time.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecAssetDetailsMapper_Factory implements Factory<CommSecAssetDetailsMapper> {
  @Override
  public CommSecAssetDetailsMapper get() {
    return newInstance();
  }

  public static CommSecAssetDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecAssetDetailsMapper newInstance() {
    return new CommSecAssetDetailsMapper();
  }

  private static final class InstanceHolder {
    static final CommSecAssetDetailsMapper_Factory INSTANCE = new CommSecAssetDetailsMapper_Factory();
  }
}
