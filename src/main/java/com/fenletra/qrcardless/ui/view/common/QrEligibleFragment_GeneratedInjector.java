/*
 * Lets Hilt_QrEligibleFragment cast its component to this type and inject the fragment.
 */
package com.fenletra.qrcardless.ui.view.common;

public interface QrEligibleFragment_GeneratedInjector {
  void injectQrEligibleFragment(QrEligibleFragment qrEligibleFragment);
}
