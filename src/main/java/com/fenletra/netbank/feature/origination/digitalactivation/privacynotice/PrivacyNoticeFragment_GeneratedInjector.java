/*
 * Entry point through which the component injects a PrivacyNoticeFragment's fields.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice;

public interface PrivacyNoticeFragment_GeneratedInjector {
  void injectPrivacyNoticeFragment(PrivacyNoticeFragment privacyNoticeFragment);
}
