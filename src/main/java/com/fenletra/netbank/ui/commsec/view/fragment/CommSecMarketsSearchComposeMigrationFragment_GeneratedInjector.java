/*
 * Contract a generated component implements to inject the fields of a
 * CommSecMarketsSearchComposeMigrationFragment.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecMarketsSearchComposeMigrationFragment_GeneratedInjector {
  void injectCommSecMarketsSearchComposeMigrationFragment(
      CommSecMarketsSearchComposeMigrationFragment commSecMarketsSearchComposeMigrationFragment);
}
