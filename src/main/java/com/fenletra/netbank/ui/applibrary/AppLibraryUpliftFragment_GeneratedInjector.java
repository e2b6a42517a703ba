/*
 * Declares the hook that injects an AppLibraryUpliftFragment's dependencies.
 */
package com.fenletra.netbank.ui.applibrary;

public interface AppLibraryUpliftFragment_GeneratedInjector {
  void injectAppLibraryUpliftFragment(AppLibraryUpliftFragment appLibraryUpliftFragment);
}
