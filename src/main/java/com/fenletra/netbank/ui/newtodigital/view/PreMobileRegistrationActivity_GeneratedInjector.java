/*
 * Interface whose one method injects members into a PreMobileRegistrationActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface PreMobileRegistrationActivity_GeneratedInjector {
  void injectPreMobileRegistrationActivity(PreMobileRegistrationActivity preMobileRegistrationActivity);
}
