/*
 * Method through which a Dagger component injects a LocatorFilterActivity.
 */
package com.fenletra.netbank.feature.findus.view;

public interface LocatorFilterActivity_GeneratedInjector {
  void injectLocatorFilterActivity(LocatorFilterActivity locatorFilterActivity);
}
