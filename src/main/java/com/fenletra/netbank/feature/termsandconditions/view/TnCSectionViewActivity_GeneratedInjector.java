/*
 * Declares the hook that injects dependencies into a TnCSectionViewActivity instance.
 */
package com.fenletra.netbank.feature.termsandconditions.view;

public interface TnCSectionViewActivity_GeneratedInjector {
  void injectTnCSectionViewActivity(TnCSectionViewActivity tnCSectionViewActivity);
}
