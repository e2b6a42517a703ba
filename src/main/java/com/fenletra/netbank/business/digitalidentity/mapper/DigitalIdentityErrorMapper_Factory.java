/*
 * Dependency-free factory for DigitalIdentityErrorMapper whose shared instance comes from
 * create(), while each get() or newInstance() call returns a new mapper.
 */
package com.fenletra.netbank.business.digitalidentity.mapper;

import dagger.internal.Factory;

public final class DigitalIdentityErrorMapper_Factory implements Factory<DigitalIdentityErrorMapper> {
  @Override
  public DigitalIdentityErrorMapper get() {
    return newInstance();
  }

  public static DigitalIdentityErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DigitalIdentityErrorMapper newInstance() {
    return new DigitalIdentityErrorMapper();
  }

  /**
   * Nested holder defers building the shared factory until create() first touches it, and JVM
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final DigitalIdentityErrorMapper_Factory INSTANCE = new DigitalIdentityErrorMapper_Factory();
  }
}
