/*
 * Method the fragment's component offers to inject the fields of a MultipleTileFragment.
 */
package com.fenletra.profile.ui.contactdetails;

public interface MultipleTileFragment_GeneratedInjector {
  void injectMultipleTileFragment(MultipleTileFragment multipleTileFragment);
}
