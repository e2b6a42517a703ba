/*
 * Supplies Customer objects from OriginationModule.providesCustomer, which takes no inputs. get()
 * and the static method share one path.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer;

public final class OriginationModule_ProvidesCustomerFactory implements Factory<Customer> {
  private final OriginationModule module;

  public OriginationModule_ProvidesCustomerFactory(OriginationModule module) {
    this.module = module;
  }

  @Override
  public Customer get() {
    return providesCustomer(module);
  }

  public static OriginationModule_ProvidesCustomerFactory create(OriginationModule module) {
    return new OriginationModule_ProvidesCustomerFactory(module);
  }

  /**
   * Each call asks the module again and fails with NullPointerException on a null result.
   */
  public static Customer providesCustomer(OriginationModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCustomer());
  }
}
