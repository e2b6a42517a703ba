/*
 * Supplies CcmUseCaseImpl objects, which need no dependencies. create() returns one shared factory
 * held lazily in InstanceHolder, while get() builds a new implementation on each call.
 */
package com.fenletra.netbank.ui.digitalinterruption;

import dagger.internal.Factory;

public final class CcmUseCaseImpl_Factory implements Factory<CcmUseCaseImpl> {
  @Override
  public CcmUseCaseImpl get() {
    return newInstance();
  }

  public static CcmUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CcmUseCaseImpl newInstance() {
    return new CcmUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final CcmUseCaseImpl_Factory INSTANCE = new CcmUseCaseImpl_Factory();
  }
}
