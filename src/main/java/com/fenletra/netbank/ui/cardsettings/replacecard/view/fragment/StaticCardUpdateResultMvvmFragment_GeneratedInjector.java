/*
 * Lets inject treat the fragment component as a setter of StaticCardUpdateResultMvvmFragment's
 * fields.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

public interface StaticCardUpdateResultMvvmFragment_GeneratedInjector {
  void injectStaticCardUpdateResultMvvmFragment(StaticCardUpdateResultMvvmFragment staticCardUpdateResultMvvmFragment);
}
