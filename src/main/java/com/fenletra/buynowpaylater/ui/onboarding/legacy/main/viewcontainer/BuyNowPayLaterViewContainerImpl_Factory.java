/*
 * Builds a BuyNowPayLaterViewContainerImpl with no dependencies. get delegates to newInstance, so
 * each call yields a new container, while create returns a single shared factory.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewcontainer;

import dagger.internal.Factory;

public final class BuyNowPayLaterViewContainerImpl_Factory implements Factory<BuyNowPayLaterViewContainerImpl> {
  @Override
  public BuyNowPayLaterViewContainerImpl get() {
    return newInstance();
  }

  public static BuyNowPayLaterViewContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowPayLaterViewContainerImpl newInstance() {
    return new BuyNowPayLaterViewContainerImpl();
  }

  /**
   * The holder class is first initialized only when create reads INSTANCE, and class
   * initialization creates the factory just once.
   */
  private static final class InstanceHolder {
    static final BuyNowPayLaterViewContainerImpl_Factory INSTANCE = new BuyNowPayLaterViewContainerImpl_Factory();
  }
}
