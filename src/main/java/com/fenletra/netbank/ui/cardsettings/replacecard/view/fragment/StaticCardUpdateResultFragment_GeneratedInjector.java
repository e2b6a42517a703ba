/*
 * Lets inject treat the fragment component as a setter of StaticCardUpdateResultFragment's fields.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

public interface StaticCardUpdateResultFragment_GeneratedInjector {
  void injectStaticCardUpdateResultFragment(StaticCardUpdateResultFragment staticCardUpdateResultFragment);
}
