/*
 * Fills BPayAddressBookFragment's presenter and step-up navigation fields from two providers,
 * calling each provider once per injectMembers call.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddressBookPresenter;

public final class BPayAddressBookFragment_MembersInjector implements MembersInjector<BPayAddressBookFragment> {
  private final Provider<BPayAddressBookPresenter> bPayAddressBookPresenterProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public BPayAddressBookFragment_MembersInjector(
      Provider<BPayAddressBookPresenter> bPayAddressBookPresenterProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.bPayAddressBookPresenterProvider = bPayAddressBookPresenterProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  /**
   * Static factory that only calls the constructor with the same providers.
   */
  public static MembersInjector<BPayAddressBookFragment> create(
      Provider<BPayAddressBookPresenter> bPayAddressBookPresenterProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new BPayAddressBookFragment_MembersInjector(bPayAddressBookPresenterProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(BPayAddressBookFragment instance) {
    // The presenter is injected before step-up navigation. Running injectMembers again on the same
    // fragment overwrites both fields with whatever the providers return then.
    injectBPayAddressBookPresenter(instance, bPayAddressBookPresenterProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must stay non-private and in this
   * package; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookFragment.bPayAddressBookPresenter")
  public static void injectBPayAddressBookPresenter(BPayAddressBookFragment instance,
      BPayAddressBookPresenter bPayAddressBookPresenter) {
    instance.bPayAddressBookPresenter = bPayAddressBookPresenter;
  }

  /**
   * Same direct assignment for the step-up navigation field.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookFragment.stepUpNav")
  public static void injectStepUpNav(BPayAddressBookFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
