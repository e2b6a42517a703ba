/*
 * Sets the presenter field of BillOnboardingActivity. An instance built by create or the
 * constructor holds one presenter provider. Each injectMembers call asks that provider for a
 * presenter and assigns it through the static helper, which writes the field directly.
 */
package com.fenletra.billsense.ui.billonboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billonboarding.presenter.BillOnboardingPresenter;

/**
 * Injects the activity's presenter field from the provider held here.
 */
public final class BillOnboardingActivity_MembersInjector implements MembersInjector<BillOnboardingActivity> {
  /**
   * get is called on every injection, so whether activities share a presenter depends on how the
   * provider is bound.
   */
  private final Provider<BillOnboardingPresenter> billOnboardingPresenterProvider;

  public BillOnboardingActivity_MembersInjector(Provider<BillOnboardingPresenter> billOnboardingPresenterProvider) {
    this.billOnboardingPresenterProvider = billOnboardingPresenterProvider;
  }

  public static MembersInjector<BillOnboardingActivity> create(Provider<BillOnboardingPresenter> billOnboardingPresenterProvider) {
    return new BillOnboardingActivity_MembersInjector(billOnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(BillOnboardingActivity instance) {
    injectBillOnboardingPresenter(instance, billOnboardingPresenterProvider.get());
  }

  /**
   * The static helper takes any presenter and does not use the provider, so callers can set the
   * field with their own instance.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.billonboarding.view.BillOnboardingActivity.billOnboardingPresenter")
  public static void injectBillOnboardingPresenter(BillOnboardingActivity instance, BillOnboardingPresenter billOnboardingPresenter) {
    instance.billOnboardingPresenter = billOnboardingPresenter;
  }
}
