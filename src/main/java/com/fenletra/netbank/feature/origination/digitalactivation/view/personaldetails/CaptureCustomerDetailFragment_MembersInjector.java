package com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CaptureCustomerDetailsPresenter;

/**
 * Assigns the presenter field directly, so that field must stay non-private and non-final.
 */
public final class CaptureCustomerDetailFragment_MembersInjector implements b_2<CaptureCustomerDetailFragment> {
  private final h_2<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider;

  public CaptureCustomerDetailFragment_MembersInjector(
      h_2<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider) {
    this.captureCustomerDetailsPresenterProvider = captureCustomerDetailsPresenterProvider;
  }

  public static b_2<CaptureCustomerDetailFragment> create(
      h_2<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider) {
    return new CaptureCustomerDetailFragment_MembersInjector(captureCustomerDetailsPresenterProvider);}

  @Override
  public void injectMembers(CaptureCustomerDetailFragment instance) {
    // The provider is queried on every injection, so its scope decides whether the presenter
    // instance is shared.
    injectCaptureCustomerDetailsPresenter(instance, captureCustomerDetailsPresenterProvider.get());}

  public static void injectCaptureCustomerDetailsPresenter(CaptureCustomerDetailFragment instance,
      CaptureCustomerDetailsPresenter captureCustomerDetailsPresenter) {
    instance.captureCustomerDetailsPresenter = captureCustomerDetailsPresenter;}
}
