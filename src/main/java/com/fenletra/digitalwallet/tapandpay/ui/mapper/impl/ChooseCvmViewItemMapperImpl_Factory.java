/*
 * Dagger factory for ChooseCvmViewItemMapperImpl, which needs no dependencies. get() and
 * newInstance build a fresh mapper on every call, while create keeps handing out one shared
 * factory.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl;

import dagger.internal.Factory;

public final class ChooseCvmViewItemMapperImpl_Factory implements Factory<ChooseCvmViewItemMapperImpl> {
  @Override
  public ChooseCvmViewItemMapperImpl get() {
    return newInstance();
  }

  public static ChooseCvmViewItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseCvmViewItemMapperImpl newInstance() {
    return new ChooseCvmViewItemMapperImpl();
  }

  /**
   * This holder defers building the shared factory until create first reads INSTANCE, and JVM
   * class initialization runs that creation once even across threads.
   */
  private static final class InstanceHolder {
    static final ChooseCvmViewItemMapperImpl_Factory INSTANCE = new ChooseCvmViewItemMapperImpl_Factory();
  }
}
