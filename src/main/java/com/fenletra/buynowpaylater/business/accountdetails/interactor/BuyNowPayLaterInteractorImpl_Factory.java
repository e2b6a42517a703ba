/*
 * Dagger factory for BuyNowPayLaterInteractorImpl, which takes no constructor arguments; get()
 * returns a new interactor on every call rather than caching one.
 */
package com.fenletra.buynowpaylater.business.accountdetails.interactor;

import dagger.internal.Factory;

public final class BuyNowPayLaterInteractorImpl_Factory implements Factory<BuyNowPayLaterInteractorImpl> {
  @Override
  public BuyNowPayLaterInteractorImpl get() {
    return newInstance();
  }

  public static BuyNowPayLaterInteractorImpl_Factory create() {
    // All callers receive the same factory, held in the lazily loaded InstanceHolder class.
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowPayLaterInteractorImpl newInstance() {
    return new BuyNowPayLaterInteractorImpl();
  }

  private static final class InstanceHolder {
    static final BuyNowPayLaterInteractorImpl_Factory INSTANCE = new BuyNowPayLaterInteractorImpl_Factory();
  }
}
