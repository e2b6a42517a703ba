/*
 * Declares the single method through which a component injects a ManageButtonView.
 */
package com.fenletra.betterbusinessloan.ui.api.custom;

public interface ManageButtonView_GeneratedInjector {
  void injectManageButtonView(ManageButtonView manageButtonView);
}
