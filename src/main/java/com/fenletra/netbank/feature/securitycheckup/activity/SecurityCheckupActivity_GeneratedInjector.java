/*
 * Component contract that injects fields into a SecurityCheckupActivity.
 */
package com.fenletra.netbank.feature.securitycheckup.activity;

public interface SecurityCheckupActivity_GeneratedInjector {
  void injectSecurityCheckupActivity(SecurityCheckupActivity securityCheckupActivityParam);
}
