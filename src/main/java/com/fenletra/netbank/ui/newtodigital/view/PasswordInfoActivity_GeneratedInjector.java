/*
 * Interface whose one method injects members into a PasswordInfoActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface PasswordInfoActivity_GeneratedInjector {
  void injectPasswordInfoActivity(PasswordInfoActivity passwordInfoActivity);
}
