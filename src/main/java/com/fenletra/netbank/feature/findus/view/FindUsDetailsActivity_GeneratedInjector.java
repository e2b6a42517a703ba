/*
 * Hilt component entry point that performs field injection into FindUsDetailsActivity.
 */
package com.fenletra.netbank.feature.findus.view;

public interface FindUsDetailsActivity_GeneratedInjector {
    void injectFindUsDetailsActivity(
            FindUsDetailsActivity unsafeCasttoFindUsDetailsActivity);
}
