/*
 * Lets Hilt_QrCodeScannerFragment cast its component to this type and inject the fragment.
 */
package com.fenletra.qrcardless.ui.view.common;

public interface QrCodeScannerFragment_GeneratedInjector {
  void injectQrCodeScannerFragment(QrCodeScannerFragment qrCodeScannerFragment);
}
