/*
 * Interface through which a component injects a TrackCardDetailsActivity's fields.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

public interface TrackCardDetailsActivity_GeneratedInjector {
  void injectTrackCardDetailsActivity(
      TrackCardDetailsActivity trackCardDetailsActivity);
}
