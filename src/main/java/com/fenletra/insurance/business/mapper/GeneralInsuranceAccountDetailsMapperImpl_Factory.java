/*
 * Supplies GeneralInsuranceAccountDetailsMapperImpl with no dependencies. create always returns
 * the same factory object, yet each get constructs a fresh mapper.
 */
package com.fenletra.insurance.business.mapper;

import dagger.internal.Factory;

public final class GeneralInsuranceAccountDetailsMapperImpl_Factory implements Factory<GeneralInsuranceAccountDetailsMapperImpl> {
  @Override
  public GeneralInsuranceAccountDetailsMapperImpl get() {
    return newInstance();
  }

  public static GeneralInsuranceAccountDetailsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralInsuranceAccountDetailsMapperImpl newInstance() {
    return new GeneralInsuranceAccountDetailsMapperImpl();
  }

  /**
   * The nested holder creates the single factory only when INSTANCE is first read from create.
   */
  private static final class InstanceHolder {
    static final GeneralInsuranceAccountDetailsMapperImpl_Factory INSTANCE = new GeneralInsuranceAccountDetailsMapperImpl_Factory();
  }
}
