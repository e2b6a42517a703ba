/*
 * Declares one method that fills the dependencies of a ViewStatementActivity.
 */
package com.fenletra.netbank.feature.accountdetails.view;

public interface ViewStatementActivity_GeneratedInjector {
  void injectViewStatementActivity(ViewStatementActivity viewStatementActivity);
}
