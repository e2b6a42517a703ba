/*
 * Declares the one method a component implements to fill in TileCustomisationActivity's injected
 * fields.
 */
package com.fenletra.dashboard.ui.feature.customisation.view;

public interface TileCustomisationActivity_GeneratedInjector {
  void injectTileCustomisationActivity(TileCustomisationActivity tileCustomisationActivity);
}
