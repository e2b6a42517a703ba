/*
 * Dagger factory for ReviewDocScanDetailsUseCaseImpl, which has no dependencies, so one shared
 * factory serves every create() call.
 */
package com.fenletra.netbank.idv.business;

import dagger.internal.Factory;

public final class ReviewDocScanDetailsUseCaseImpl_Factory implements Factory<ReviewDocScanDetailsUseCaseImpl> {
  @Override
  public ReviewDocScanDetailsUseCaseImpl get() {
    return newInstance();
  }

  public static ReviewDocScanDetailsUseCaseImpl_Factory create() {
    // The holder is initialised on first access, so the single factory is created once, when
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ReviewDocScanDetailsUseCaseImpl newInstance() {
    return new ReviewDocScanDetailsUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final ReviewDocScanDetailsUseCaseImpl_Factory INSTANCE = new ReviewDocScanDetailsUseCaseImpl_Factory();
  }
}
