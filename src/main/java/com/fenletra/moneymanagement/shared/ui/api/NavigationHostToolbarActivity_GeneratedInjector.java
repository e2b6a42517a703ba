/*
 * Declares the single method through which the activity's component injects a
 * NavigationHostToolbarActivity.
 */
package com.fenletra.moneymanagement.shared.ui.api;

public interface NavigationHostToolbarActivity_GeneratedInjector {
  void injectNavigationHostToolbarActivity(
      NavigationHostToolbarActivity navigationHostToolbarActivity);
}
