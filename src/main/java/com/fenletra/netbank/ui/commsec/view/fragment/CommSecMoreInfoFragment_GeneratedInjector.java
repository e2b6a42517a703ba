/*
 * Lets a generated component fill the injected fields of a CommSecMoreInfoFragment.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecMoreInfoFragment_GeneratedInjector {
  void injectCommSecMoreInfoFragment(CommSecMoreInfoFragment commSecMoreInfoFragment);
}
