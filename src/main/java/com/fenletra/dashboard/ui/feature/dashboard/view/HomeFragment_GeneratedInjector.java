/*
 * Entry point the fragment component implements to inject HomeFragment's members.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
