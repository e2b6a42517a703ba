/*
 * Entry point the activity component implements to inject an UnauthenticatedActivity's members.
 */
package com.fenletra.dashboard.ui.feature.logout;

public interface UnauthenticatedActivity_GeneratedInjector {
  void injectUnauthenticatedActivity(UnauthenticatedActivity unauthenticatedActivity);
}
