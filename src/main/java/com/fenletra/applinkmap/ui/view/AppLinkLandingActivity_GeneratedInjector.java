/*
 * Lets the activity's injection component fill in an AppLinkLandingActivity's members.
 */
package com.fenletra.applinkmap.ui.view;

public interface AppLinkLandingActivity_GeneratedInjector {
  void injectAppLinkLandingActivity(AppLinkLandingActivity appLinkLandingActivity);
}
