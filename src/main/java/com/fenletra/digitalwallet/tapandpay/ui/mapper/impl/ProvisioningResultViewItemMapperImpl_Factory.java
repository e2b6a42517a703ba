/*
 * Dagger factory for ProvisioningResultViewItemMapperImpl that takes no inputs. Mappers are never
 * cached, so each get() makes a new one, while the factory itself is a lazily built singleton
 * returned by create.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl;

import dagger.internal.Factory;

public final class ProvisioningResultViewItemMapperImpl_Factory implements Factory<ProvisioningResultViewItemMapperImpl> {
  @Override
  public ProvisioningResultViewItemMapperImpl get() {
    return newInstance();
  }

  public static ProvisioningResultViewItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvisioningResultViewItemMapperImpl newInstance() {
    return new ProvisioningResultViewItemMapperImpl();
  }

  /**
   * INSTANCE comes into being only when create first touches this class, and the JVM guarantees
   * that initialization happens once.
   */
  private static final class InstanceHolder {
    static final ProvisioningResultViewItemMapperImpl_Factory INSTANCE = new ProvisioningResultViewItemMapperImpl_Factory();
  }
}
