/*
 * Declares the single entry point a component calls to inject the fields of a
 * KycRefreshErrorFragment.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

public interface KycRefreshErrorFragment_GeneratedInjector {
  void injectKycRefreshErrorFragment(KycRefreshErrorFragment kycRefreshErrorFragment);
}
