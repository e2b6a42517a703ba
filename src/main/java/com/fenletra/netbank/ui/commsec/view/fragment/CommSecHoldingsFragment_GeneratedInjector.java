/*
 * Lets a generated component fill the injected fields of a CommSecHoldingsFragment.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecHoldingsFragment_GeneratedInjector {
  void injectCommSecHoldingsFragment(CommSecHoldingsFragment commSecHoldingsFragment);
}
