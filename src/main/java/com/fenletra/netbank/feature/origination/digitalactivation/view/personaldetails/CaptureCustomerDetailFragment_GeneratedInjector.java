/*
 * Component contract that Hilt_CaptureCustomerDetailFragment casts its component to when injecting
 * a CaptureCustomerDetailFragment.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails;

public interface CaptureCustomerDetailFragment_GeneratedInjector {
  void injectCaptureCustomerDetailFragment(
      CaptureCustomerDetailFragment captureCustomerDetailFragment);
}
