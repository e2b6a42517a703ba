/*
 * Dependency-free Dagger factory for InsuranceDetailsViewModel. create always hands out the single
 * InstanceHolder factory, while get and newInstance construct a fresh view model on each call.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.viewmodel;

import dagger.internal.Factory;

public final class InsuranceDetailsViewModel_Factory implements Factory<InsuranceDetailsViewModel> {
  @Override
  public InsuranceDetailsViewModel get() {
    return newInstance();
  }

  public static InsuranceDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuranceDetailsViewModel newInstance() {
    return new InsuranceDetailsViewModel();
  }

  private static final class InstanceHolder {
    static final InsuranceDetailsViewModel_Factory INSTANCE = new InsuranceDetailsViewModel_Factory();
  }
}
