/*
 * Hands out the WealthAssetComponent through a single getter, getWealthComponent.
 */
package com.fenletra.netbank.feature.mywealth.inject.asset;

public interface WealthAssetComponentProvider {

    WealthAssetComponent getWealthComponent();
}
