/*
 * Puts a ConfirmInterceptPresenter into a ConfirmInterceptFragment by writing its
 * confirmInterceptPresenter field directly. injectMembers takes a presenter from the provider each
 * time it runs, and the static helper does the write.
 */
package com.fenletra.paymentmandates.ui.confirmintercept.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.paymentmandates.ui.confirmintercept.presenter.ConfirmInterceptPresenter;

public final class ConfirmInterceptFragment_MembersInjector implements MembersInjector<ConfirmInterceptFragment> {
  private final Provider<ConfirmInterceptPresenter> confirmInterceptPresenterProvider;

  public ConfirmInterceptFragment_MembersInjector(
      Provider<ConfirmInterceptPresenter> confirmInterceptPresenterProvider) {
    this.confirmInterceptPresenterProvider = confirmInterceptPresenterProvider;
  }

  public static MembersInjector<ConfirmInterceptFragment> create(
      Provider<ConfirmInterceptPresenter> confirmInterceptPresenterProvider) {
    return new ConfirmInterceptFragment_MembersInjector(confirmInterceptPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmInterceptFragment instance) {
    // Each call fetches from the provider again, so injecting the same fragment twice may replace
    // its presenter. Hilt_ConfirmInterceptFragment prevents a second injection with its injected
    // flag.
    injectConfirmInterceptPresenter(instance, confirmInterceptPresenterProvider.get());
  }

  public static void injectConfirmInterceptPresenter(ConfirmInterceptFragment instance,
      ConfirmInterceptPresenter confirmInterceptPresenter) {
    // The field is written directly, so it must be non-private and visible from this package.
    instance.confirmInterceptPresenter = confirmInterceptPresenter;
  }
}
