/*
 * Contract a generated component implements to fill a CommSecMarketsSearchDirectoryFragment's
 * injected fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecMarketsSearchDirectoryFragment_GeneratedInjector {
  void injectCommSecMarketsSearchDirectoryFragment(
      CommSecMarketsSearchDirectoryFragment commSecMarketsSearchDirectoryFragment);
}
