package com.fenletra.netbank.feature.validatemobilenumber.view;

/**
 * Hilt entry point that injects dependencies into ValidateMobileNumberActivity.
 */
public interface ValidateMobileNumberActivity_GeneratedInjector {
  void injectValidateMobileNumberActivity(ValidateMobileNumberActivity validateMobileNumberActivity);
}
