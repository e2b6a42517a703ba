/*
 * Declares the hook a Hilt component implements to inject BusinessOverdraftTileView.
 */
package com.fenletra.businessoverdraft.ui.api.custom;

public interface BusinessOverdraftTileView_GeneratedInjector {
  void injectBusinessOverdraftTileView(BusinessOverdraftTileView view);
}
