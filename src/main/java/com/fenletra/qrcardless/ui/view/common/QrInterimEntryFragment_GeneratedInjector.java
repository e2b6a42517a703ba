/*
 * Lets Hilt_QrInterimEntryFragment cast its component to this type and inject the fragment.
 */
package com.fenletra.qrcardless.ui.view.common;

public interface QrInterimEntryFragment_GeneratedInjector {
  void injectQrInterimEntryFragment(QrInterimEntryFragment qrInterimEntryFragment);
}
