/*
 * Declares the hook that the Hilt component must implement to fill a
 * BetterBusinessLoanManageFragment's fields.
 */
package com.fenletra.betterbusinessloan.ui.view.manage;

public interface BetterBusinessLoanManageFragment_GeneratedInjector {
  void injectBetterBusinessLoanManageFragment(BetterBusinessLoanManageFragment fragment);
}
