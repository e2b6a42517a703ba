/*
 * Declares the Hilt injection method that fills a TmcReissueFragment's fields.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

public interface TmcReissueFragment_GeneratedInjector {
  void injectTmcReissueFragment(TmcReissueFragment tmcReissueFragment);
}
