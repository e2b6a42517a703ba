/*
 * Callback told when the floating console closes, with its long-press flag.
 */
package com.fenletra.netbank.ui.analytics;

public interface FloatingViewServiceListener {
  void OnClosed(boolean isManuallyClosedOnPermanently);
}
