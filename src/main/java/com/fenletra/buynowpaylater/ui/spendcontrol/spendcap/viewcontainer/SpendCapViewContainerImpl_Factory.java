/*
 * Dagger factory for SpendCapViewContainerImpl, which takes no dependencies. create() returns one
 * shared factory, held in a lazily loaded holder class, while get() builds a new container on
 * every call.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewcontainer;

import dagger.internal.Factory;

public final class SpendCapViewContainerImpl_Factory implements Factory<SpendCapViewContainerImpl> {
  @Override
  public SpendCapViewContainerImpl get() {
    return newInstance();
  }

  public static SpendCapViewContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendCapViewContainerImpl newInstance() {
    return new SpendCapViewContainerImpl();
  }

  private static final class InstanceHolder {
    static final SpendCapViewContainerImpl_Factory INSTANCE = new SpendCapViewContainerImpl_Factory();
  }
}
