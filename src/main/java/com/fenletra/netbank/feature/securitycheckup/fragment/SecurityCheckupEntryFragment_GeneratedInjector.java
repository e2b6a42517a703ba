/*
 * Component contract that injects fields into a SecurityCheckupEntryFragment.
 */
package com.fenletra.netbank.feature.securitycheckup.fragment;

public interface SecurityCheckupEntryFragment_GeneratedInjector {
  void injectSecurityCheckupEntryFragment(SecurityCheckupEntryFragment securityCheckupEntryFragmentParam);
}
