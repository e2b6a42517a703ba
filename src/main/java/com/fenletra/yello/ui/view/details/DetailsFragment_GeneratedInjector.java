/*
 * Declares the one call a component uses to fill a DetailsFragment's injected fields.
 */
package com.fenletra.yello.ui.view.details;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
