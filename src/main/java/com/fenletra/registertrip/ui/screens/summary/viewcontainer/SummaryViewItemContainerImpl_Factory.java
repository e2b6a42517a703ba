/*
 * Supplies SummaryViewItemContainerImpl, which has no dependencies. create() returns one shared
 * factory from a lazily initialised holder, and each get() builds a new container through
 * newInstance.
 */
package com.fenletra.registertrip.ui.screens.summary.viewcontainer;

import dagger.internal.Factory;

public final class SummaryViewItemContainerImpl_Factory implements Factory<SummaryViewItemContainerImpl> {
  @Override
  public SummaryViewItemContainerImpl get() {
    return newInstance();
  }

  public static SummaryViewItemContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryViewItemContainerImpl newInstance() {
    return new SummaryViewItemContainerImpl();
  }

  /**
   * The factory is not built until create() first touches this nested class.
   */
  private static final class InstanceHolder {
    static final SummaryViewItemContainerImpl_Factory INSTANCE = new SummaryViewItemContainerImpl_Factory();
  }
}
