/*
 * Supplies SurePayFeedbackConfig instances through Dagger's Factory interface. One shared,
 * stateless factory is held lazily by InstanceHolder, and every get call builds a new config with
 * the no-argument constructor.
 */
package com.fenletra.surepay.ui.utils;

import dagger.internal.Factory;

public final class SurePayFeedbackConfig_Factory implements Factory<SurePayFeedbackConfig> {
  @Override
  public SurePayFeedbackConfig get() {
    return newInstance();
  }

  public static SurePayFeedbackConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurePayFeedbackConfig newInstance() {
    return new SurePayFeedbackConfig();
  }

  private static final class InstanceHolder {
    static final SurePayFeedbackConfig_Factory INSTANCE = new SurePayFeedbackConfig_Factory();
  }
}
