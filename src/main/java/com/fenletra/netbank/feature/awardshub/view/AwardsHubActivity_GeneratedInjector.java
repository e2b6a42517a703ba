/*
 * Hilt_AwardsHubActivity casts its component to this type to inject the activity.
 */
package com.fenletra.netbank.feature.awardshub.view;

public interface AwardsHubActivity_GeneratedInjector {
  void injectAwardsHubActivity(AwardsHubActivity awardsHubActivity);
}
