/*
 * Hands out EssentialSuperNavigationImpl objects. The factory itself is a single lazily created
 * holder instance, while get() calls the no-argument constructor anew each time.
 */
package com.fenletra.essentialsuper.ui.nav;

import dagger.internal.Factory;

public final class EssentialSuperNavigationImpl_Factory implements Factory<EssentialSuperNavigationImpl> {
  @Override
  public EssentialSuperNavigationImpl get() {
    return newInstance();
  }

  public static EssentialSuperNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EssentialSuperNavigationImpl newInstance() {
    return new EssentialSuperNavigationImpl();
  }

  private static final class InstanceHolder {
    static final EssentialSuperNavigationImpl_Factory INSTANCE = new EssentialSuperNavigationImpl_Factory();
  }
}
