/*
 * Declares one method that receives a HomeBuyingStrategicAppStatusTrackerFragment so its
 * dependencies can be injected into it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface HomeBuyingStrategicAppStatusTrackerFragment_GeneratedInjector {
  void injectHomeBuyingStrategicAppStatusTrackerFragment(
      HomeBuyingStrategicAppStatusTrackerFragment homeBuyingStrategicAppStatusTrackerFragment);
}
