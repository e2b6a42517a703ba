/*
 * Lets Hilt_EstimatedTotalEquityFragment inject an EstimatedTotalEquityFragment through its
 * component.
 */
package com.fenletra.homehubinlife.ui.view.myhome;

public interface EstimatedTotalEquityFragment_GeneratedInjector {
  void injectEstimatedTotalEquityFragment(EstimatedTotalEquityFragment estimatedTotalEquityFragment);
}
