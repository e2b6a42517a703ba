/*
 * Creates RegisterMobileViewModel objects, which need no dependencies. create() returns one shared
 * factory that the holder class builds on first use, while get() and newInstance() build a new
 * view model on each call.
 */
package com.fenletra.hamlet.ui.viewmodel;

import dagger.internal.Factory;

public final class RegisterMobileViewModel_Factory implements Factory<RegisterMobileViewModel> {
  @Override
  public RegisterMobileViewModel get() {
    return newInstance();
  }

  public static RegisterMobileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterMobileViewModel newInstance() {
    return new RegisterMobileViewModel();
  }

  private static final class InstanceHolder {
    static final RegisterMobileViewModel_Factory INSTANCE = new RegisterMobileViewModel_Factory();
  }
}
