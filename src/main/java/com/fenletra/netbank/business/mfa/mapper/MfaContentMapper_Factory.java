/*
 * Dagger factory for MfaContentMapper, which takes no dependencies, so every create call returns
 * one shared factory.
 */
package com.fenletra.netbank.business.mfa.mapper;

import dagger.internal.Factory;

public final class MfaContentMapper_Factory implements Factory<MfaContentMapper> {
  @Override
  public MfaContentMapper get() {
    return newInstance();
  }

  public static MfaContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfaContentMapper newInstance() {
    return new MfaContentMapper();
  }

  /**
   * The holder delays building that shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final MfaContentMapper_Factory INSTANCE = new MfaContentMapper_Factory();
  }
}
