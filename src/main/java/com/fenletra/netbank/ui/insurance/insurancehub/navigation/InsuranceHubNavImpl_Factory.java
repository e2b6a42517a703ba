/*
 * Dagger factory for InsuranceHubNavImpl, which needs no dependencies. create returns one shared
 * factory from InstanceHolder, and get builds a new InsuranceHubNavImpl each time.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.navigation;

import dagger.internal.Factory;

public final class InsuranceHubNavImpl_Factory implements Factory<InsuranceHubNavImpl> {
  @Override
  public InsuranceHubNavImpl get() {
    return newInstance();
  }

  public static InsuranceHubNavImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuranceHubNavImpl newInstance() {
    return new InsuranceHubNavImpl();
  }

  private static final class InstanceHolder {
    static final InsuranceHubNavImpl_Factory INSTANCE = new InsuranceHubNavImpl_Factory();
  }
}
