/*
 * Injection entry point that Hilt_NameCheckFragment casts its component to.
 */
package com.fenletra.netbank.ui.payments.namecheck.view;

public interface NameCheckFragment_GeneratedInjector {
  public abstract void injectNameCheckFragment(NameCheckFragment nameCheckFragment);
}
