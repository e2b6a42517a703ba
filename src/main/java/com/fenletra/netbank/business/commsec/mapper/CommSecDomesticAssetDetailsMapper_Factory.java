/*
 * Dagger factory for CommSecDomesticAssetDetailsMapper. The mapper takes no constructor arguments,
 * so get() simply calls newInstance(), which constructs a new one on every call.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecDomesticAssetDetailsMapper_Factory implements Factory<CommSecDomesticAssetDetailsMapper> {
  @Override
  public CommSecDomesticAssetDetailsMapper get() {
    return newInstance();
  }

  public static CommSecDomesticAssetDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecDomesticAssetDetailsMapper newInstance() {
    return new CommSecDomesticAssetDetailsMapper();
  }

  /**
   * Lazy holder for the one factory instance that create() returns.
   */
  private static final class InstanceHolder {
    static final CommSecDomesticAssetDetailsMapper_Factory INSTANCE = new CommSecDomesticAssetDetailsMapper_Factory();
  }
}
