/*
 * Lets a generated component inject dependencies into a CommSecCancelOrderFragment instance.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecCancelOrderFragment_GeneratedInjector {
  void injectCommSecCancelOrderFragment(CommSecCancelOrderFragment commSecCancelOrderFragment);
}
