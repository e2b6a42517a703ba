/*
 * Declares a single entry point that injects the fields of a given ThanksForAgreeingFragment.
 */
package com.fenletra.promisetopay.ui.view;

public interface ThanksForAgreeingFragment_GeneratedInjector {
  void injectThanksForAgreeingFragment(ThanksForAgreeingFragment thanksForAgreeingFragment);
}
