/*
 * Interface whose one method injects members into a PasswordEntryActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface PasswordEntryActivity_GeneratedInjector {
  void injectPasswordEntryActivity(PasswordEntryActivity passwordEntryActivity);
}
