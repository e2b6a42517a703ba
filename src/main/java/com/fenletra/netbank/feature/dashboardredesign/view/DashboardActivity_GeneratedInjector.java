/*
 * Declares one method that accepts a DashboardActivity instance for member injection.
 */
package com.fenletra.netbank.feature.dashboardredesign.view;

public interface DashboardActivity_GeneratedInjector {
    
    void injectDashboardActivity(DashboardActivity dashboardActivity);
}
