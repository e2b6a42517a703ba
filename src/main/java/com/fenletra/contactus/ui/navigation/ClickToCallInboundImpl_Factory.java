/*
 * Supplies ClickToCallInboundImpl objects to the dependency graph. create returns one shared
 * factory, while get and newInstance build a new instance on every call.
 */
package com.fenletra.contactus.ui.navigation;

import dagger.internal.Factory;

public final class ClickToCallInboundImpl_Factory implements Factory<ClickToCallInboundImpl> {
  @Override
  public ClickToCallInboundImpl get() {
    return newInstance();
  }

  public static ClickToCallInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickToCallInboundImpl newInstance() {
    return new ClickToCallInboundImpl();
  }

  /**
   * The holder class defers building the shared factory until create first reads it. Class
   * initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    static final ClickToCallInboundImpl_Factory INSTANCE = new ClickToCallInboundImpl_Factory();
  }
}
