/*
 * Declares the one method that injects dependencies into a
 * TokenisationDeleteCardSelectionActivity.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationDeleteCardSelectionActivity_GeneratedInjector {
  void injectTokenisationDeleteCardSelectionActivity(
      TokenisationDeleteCardSelectionActivity tokenisationDeleteCardSelectionActivity);
}
