/*
 * Lets a component inject dependencies into a given DashboardFragment instance.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
