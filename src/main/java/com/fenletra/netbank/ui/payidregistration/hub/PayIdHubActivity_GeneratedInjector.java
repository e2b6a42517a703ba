/*
 * Injection entry point that the hub activity's component is cast to.
 */
package com.fenletra.netbank.ui.payidregistration.hub;

public interface PayIdHubActivity_GeneratedInjector {
  void injectPayIdHubActivity(PayIdHubActivity payIdHubActivity);
}
