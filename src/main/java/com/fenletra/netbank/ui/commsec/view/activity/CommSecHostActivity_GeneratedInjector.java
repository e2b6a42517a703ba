/*
 * Declares the single method a generated component uses to fill a CommSecHostActivity's injected
 * fields.
 */
package com.fenletra.netbank.ui.commsec.view.activity;

public interface CommSecHostActivity_GeneratedInjector {
  void injectCommSecHostActivity(CommSecHostActivity commSecHostActivity);
}
