/*
 * Hilt_BrokerDetailComposeFragment casts its component to this to inject a
 * BrokerDetailComposeFragment.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface BrokerDetailComposeFragment_GeneratedInjector {
  void injectBrokerDetailComposeFragment(BrokerDetailComposeFragment composeFragmentToInject);
}
