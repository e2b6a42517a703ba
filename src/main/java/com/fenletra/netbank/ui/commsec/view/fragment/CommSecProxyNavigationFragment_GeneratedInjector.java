/*
 * Contract a generated component implements to inject a CommSecProxyNavigationFragment's fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecProxyNavigationFragment_GeneratedInjector {
  void injectCommSecProxyNavigationFragment(
      CommSecProxyNavigationFragment commSecProxyNavigationFragment);
}
