/*
 * Lets the component inject ErrorFragment; Hilt_ErrorFragment casts its component to this type.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
