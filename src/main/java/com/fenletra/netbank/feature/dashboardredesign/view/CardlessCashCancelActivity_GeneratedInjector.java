/*
 * Declares one method that accepts a CardlessCashCancelActivity for member injection.
 */
package com.fenletra.netbank.feature.dashboardredesign.view;

public interface CardlessCashCancelActivity_GeneratedInjector {
    
    void injectCardlessCashCancelActivity(CardlessCashCancelActivity cardlessCashCancelActivity);
}
