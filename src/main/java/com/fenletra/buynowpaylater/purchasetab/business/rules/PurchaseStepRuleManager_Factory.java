/*
 * Produces PurchaseStepRuleManager instances, which need no dependencies. create() always returns
 * one shared factory, while each get() constructs a new manager.
 */
package com.fenletra.buynowpaylater.purchasetab.business.rules;

import dagger.internal.Factory;

public final class PurchaseStepRuleManager_Factory implements Factory<PurchaseStepRuleManager> {
  @Override
  public PurchaseStepRuleManager get() {
    return newInstance();
  }

  public static PurchaseStepRuleManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseStepRuleManager newInstance() {
    return new PurchaseStepRuleManager();
  }

  /**
   * The holder class is only initialized when create() first reads INSTANCE, so the factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    static final PurchaseStepRuleManager_Factory INSTANCE = new PurchaseStepRuleManager_Factory();
  }
}
