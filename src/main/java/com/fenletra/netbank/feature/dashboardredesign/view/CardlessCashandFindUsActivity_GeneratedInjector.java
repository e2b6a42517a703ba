/*
 * Declares one method that accepts a CardlessCashandFindUsActivity instance for member injection.
 */
package com.fenletra.netbank.feature.dashboardredesign.view;

public interface CardlessCashandFindUsActivity_GeneratedInjector {
    
    void injectCardlessCashandFindUsActivity(CardlessCashandFindUsActivity cardlessCashandFindUsActivity);
}
