/*
 * Creates BillOnboardingPresenter, which takes no dependencies. create therefore always returns
 * one shared factory, held lazily in InstanceHolder, while get still builds a new presenter on
 * every call.
 */
package com.fenletra.billsense.ui.billonboarding.presenter;

import dagger.internal.Factory;

public final class BillOnboardingPresenter_Factory implements Factory<BillOnboardingPresenter> {
  @Override
  public BillOnboardingPresenter get() {
    return newInstance();
  }

  public static BillOnboardingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillOnboardingPresenter newInstance() {
    return new BillOnboardingPresenter();
  }

  private static final class InstanceHolder {
    static final BillOnboardingPresenter_Factory INSTANCE = new BillOnboardingPresenter_Factory();
  }
}
