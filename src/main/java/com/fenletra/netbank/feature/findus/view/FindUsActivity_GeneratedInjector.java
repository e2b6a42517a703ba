/*
 * Hilt component entry point that performs field injection into FindUsActivity.
 */
package com.fenletra.netbank.feature.findus.view;

public interface FindUsActivity_GeneratedInjector {
    void injectFindUsActivity(FindUsActivity unsafeCasttoFindUsActivity);
}
