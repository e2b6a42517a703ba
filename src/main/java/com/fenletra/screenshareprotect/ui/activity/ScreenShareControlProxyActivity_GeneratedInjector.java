/*
 * Interface the Hilt activity component is cast to in order to inject
 * ScreenShareControlProxyActivity.
 */
package com.fenletra.screenshareprotect.ui.activity;

public interface ScreenShareControlProxyActivity_GeneratedInjector {
  void injectScreenShareControlProxyActivity(
      ScreenShareControlProxyActivity screenShareControlProxyActivity);
}
