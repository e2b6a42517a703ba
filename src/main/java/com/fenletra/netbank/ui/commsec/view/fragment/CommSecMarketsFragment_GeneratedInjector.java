/*
 * Lets a generated component fill the injected fields of a CommSecMarketsFragment.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecMarketsFragment_GeneratedInjector {
  void injectCommSecMarketsFragment(CommSecMarketsFragment commSecMarketsFragment);
}
