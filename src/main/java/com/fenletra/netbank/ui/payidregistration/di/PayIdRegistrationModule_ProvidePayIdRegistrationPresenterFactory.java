/*
 * Supplies a PayIdRegistrationPresenter that needs no dependencies. The factory therefore holds no
 * state, and one shared instance is returned by every create() call.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationPresenter;

public final class PayIdRegistrationModule_ProvidePayIdRegistrationPresenterFactory implements Factory<PayIdRegistrationPresenter> {
  @Override
  public PayIdRegistrationPresenter get() {
    return providePayIdRegistrationPresenter();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create() touches this class, and JVM
   * class initialization makes that single construction thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final PayIdRegistrationModule_ProvidePayIdRegistrationPresenterFactory INSTANCE = new PayIdRegistrationModule_ProvidePayIdRegistrationPresenterFactory();
  }

  public static PayIdRegistrationModule_ProvidePayIdRegistrationPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNull throws NullPointerException if the module returns null.
   */
  public static PayIdRegistrationPresenter providePayIdRegistrationPresenter() {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE.providePayIdRegistrationPresenter());
  }
}
