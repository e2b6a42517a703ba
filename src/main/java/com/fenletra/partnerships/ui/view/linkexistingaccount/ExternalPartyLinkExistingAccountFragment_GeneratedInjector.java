/*
 * The call through which the fragment component fills an
 * ExternalPartyLinkExistingAccountFragment's injected fields.
 */
package com.fenletra.partnerships.ui.view.linkexistingaccount;

public interface ExternalPartyLinkExistingAccountFragment_GeneratedInjector {
  void injectExternalPartyLinkExistingAccountFragment(ExternalPartyLinkExistingAccountFragment externalPartyLinkExistingAccountFragment);
}
