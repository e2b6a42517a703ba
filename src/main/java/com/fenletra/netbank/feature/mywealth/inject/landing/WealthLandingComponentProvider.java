package com.fenletra.netbank.feature.mywealth.inject.landing;

/**
 * Implemented by the landing activity, so its screens share the one component it built.
 */
public interface WealthLandingComponentProvider {

    WealthLandingComponent getWealthComponent();
}
