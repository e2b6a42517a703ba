/*
 * Supplies DigitalWalletMapperImpl objects through Dagger's Factory interface. The mapper takes no
 * dependencies, so one shared factory serves every caller, while each get call still builds a new
 * mapper.
 */
package com.fenletra.digitalwallet.tapandpay.business.mapper.impl;

import dagger.internal.Factory;

public final class DigitalWalletMapperImpl_Factory implements Factory<DigitalWalletMapperImpl> {
  @Override
  public DigitalWalletMapperImpl get() {
    return newInstance();
  }

  public static DigitalWalletMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DigitalWalletMapperImpl newInstance() {
    return new DigitalWalletMapperImpl();
  }

  /**
   * The nested holder class creates the shared factory only when create first reads INSTANCE, and
   * JVM class initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final DigitalWalletMapperImpl_Factory INSTANCE = new DigitalWalletMapperImpl_Factory();
  }
}
