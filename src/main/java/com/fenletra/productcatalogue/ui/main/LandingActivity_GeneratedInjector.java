/*
 * Hook that a Hilt component implements so that Hilt_LandingActivity.inject can fill a
 * LandingActivity's fields.
 */
package com.fenletra.productcatalogue.ui.main;

public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
