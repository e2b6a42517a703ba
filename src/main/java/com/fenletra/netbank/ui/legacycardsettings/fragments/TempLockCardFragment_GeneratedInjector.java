/*
 * Declares the injection entry point for TempLockCardFragment.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

public interface TempLockCardFragment_GeneratedInjector {
  void injectTempLockCardFragment(TempLockCardFragment tempLockCardFragment);
}
