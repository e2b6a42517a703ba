/*
 * Creates AdvancePayIntentProvider, which needs no dependencies, so create hands back one shared,
 * stateless factory rather than a new one per caller.
 */
package com.fenletra.linesofcredit.ui.nav;

import dagger.internal.Factory;

public final class AdvancePayIntentProvider_Factory implements Factory<AdvancePayIntentProvider> {
  @Override
  public AdvancePayIntentProvider get() {
    return newInstance();
  }

  public static AdvancePayIntentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvancePayIntentProvider newInstance() {
    return new AdvancePayIntentProvider();
  }

  /**
   * Lazy holder: the shared factory is built the first time create runs, relying on the JVM's
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final AdvancePayIntentProvider_Factory INSTANCE = new AdvancePayIntentProvider_Factory();
  }
}
