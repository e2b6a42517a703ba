/*
 * Lets Hilt_QrCardlessSplashFragment cast its component to this type and inject the fragment.
 */
package com.fenletra.qrcardless.ui.view.common;

public interface QrCardlessSplashFragment_GeneratedInjector {
  void injectQrCardlessSplashFragment(QrCardlessSplashFragment qrCardlessSplashFragment);
}
