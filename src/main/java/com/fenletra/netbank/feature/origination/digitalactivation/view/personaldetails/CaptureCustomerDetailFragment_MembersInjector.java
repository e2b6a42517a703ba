/*
 * Fills the presenter field of a CaptureCustomerDetailFragment from a Dagger Provider.
 * injectMembers takes one presenter from the provider per call and hands it to the static setter,
 * which writes the field directly.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CaptureCustomerDetailsPresenter;

public final class CaptureCustomerDetailFragment_MembersInjector implements MembersInjector<CaptureCustomerDetailFragment> {
  /**
   * Queried on every injectMembers call; whether it hands back a new or a shared presenter depends
   * on its binding.
   */
  private final Provider<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider;

  public CaptureCustomerDetailFragment_MembersInjector(
      Provider<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider) {
    this.captureCustomerDetailsPresenterProvider = captureCustomerDetailsPresenterProvider;
  }

  public static MembersInjector<CaptureCustomerDetailFragment> create(
      Provider<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider) {
    return new CaptureCustomerDetailFragment_MembersInjector(captureCustomerDetailsPresenterProvider);}

  @Override
  public void injectMembers(CaptureCustomerDetailFragment instance) {
    // Each call draws a value from the provider and overwrites the field, so injecting the same
    // fragment twice replaces its presenter.
    injectCaptureCustomerDetailsPresenter(instance, captureCustomerDetailsPresenterProvider.get());}

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerDetailFragment.captureCustomerDetailsPresenter")
  public static void injectCaptureCustomerDetailsPresenter(CaptureCustomerDetailFragment instance,
      CaptureCustomerDetailsPresenter captureCustomerDetailsPresenter) {
    // A direct field write, so the target field must not be private and must be visible within
    // this package.
    instance.captureCustomerDetailsPresenter = captureCustomerDetailsPresenter;}
}
