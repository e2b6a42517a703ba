/*
 * Declares the one method that injects dependencies into a TokenisationDeleteCardConfirmActivity.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationDeleteCardConfirmActivity_GeneratedInjector {
  void injectTokenisationDeleteCardConfirmActivity(
      TokenisationDeleteCardConfirmActivity tokenisationDeleteCardConfirmActivity);
}
