/*
 * Supplies a BusinessOverdraftIntentProvider, which needs no dependencies, as a new object on
 * every get call, while create always hands back one shared factory.
 */
package com.fenletra.businessoverdraft.ui.nav;

import dagger.internal.Factory;

public final class BusinessOverdraftIntentProvider_Factory implements Factory<BusinessOverdraftIntentProvider> {
  @Override
  public BusinessOverdraftIntentProvider get() {
    return newInstance();
  }

  public static BusinessOverdraftIntentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessOverdraftIntentProvider newInstance() {
    return new BusinessOverdraftIntentProvider();
  }

  /**
   * The holder class is first loaded on the first call to create, so the JVM builds the single
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    static final BusinessOverdraftIntentProvider_Factory INSTANCE = new BusinessOverdraftIntentProvider_Factory();
  }
}
