/*
 * Dagger factory for FcmLogger: InstanceHolder lazily holds one shared factory instance, and every
 * get on it builds a new FcmLogger.
 */
package com.fenletra.netbank.business.firebasepush;

import dagger.internal.Factory;

public final class FcmLogger_Factory implements Factory<FcmLogger> {
  @Override
  public FcmLogger get() {
    return newInstance();
  }

  public static FcmLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmLogger newInstance() {
    return new FcmLogger();
  }

  private static final class InstanceHolder {
    static final FcmLogger_Factory INSTANCE = new FcmLogger_Factory();
  }
}
