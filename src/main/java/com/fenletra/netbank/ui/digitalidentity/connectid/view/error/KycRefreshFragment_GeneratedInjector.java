/*
 * Declares the single entry point a component calls to inject a KycRefreshFragment's fields.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

public interface KycRefreshFragment_GeneratedInjector {
  void injectKycRefreshFragment(KycRefreshFragment kycRefreshFragment);
}
