/*
 * Lets a generated component fill the injected fields of a CommSecPortfolioFragment.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecPortfolioFragment_GeneratedInjector {
  void injectCommSecPortfolioFragment(CommSecPortfolioFragment commSecPortfolioFragment);
}
