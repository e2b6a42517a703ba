/*
 * Declares the call a component uses to fill a HubFragment's fields.
 */
package com.fenletra.yello.ui.view.hub;

public interface HubFragment_GeneratedInjector {
  void injectHubFragment(HubFragment hubFragment);
}
