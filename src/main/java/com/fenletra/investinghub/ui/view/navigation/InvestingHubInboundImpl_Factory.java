/*
 * Supplies InvestingHubInboundImpl objects through one shared factory instance, and each get()
 * call builds a new object that takes no dependencies.
 */
package com.fenletra.investinghub.ui.view.navigation;

import dagger.internal.Factory;

public final class InvestingHubInboundImpl_Factory implements Factory<InvestingHubInboundImpl> {
  @Override
  public InvestingHubInboundImpl get() {
    return newInstance();
  }

  public static InvestingHubInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestingHubInboundImpl newInstance() {
    return new InvestingHubInboundImpl();
  }

  /**
   * Class initialization runs only once, so every create() call returns this same factory object.
   */
  private static final class InstanceHolder {
    static final InvestingHubInboundImpl_Factory INSTANCE = new InvestingHubInboundImpl_Factory();
  }
}
