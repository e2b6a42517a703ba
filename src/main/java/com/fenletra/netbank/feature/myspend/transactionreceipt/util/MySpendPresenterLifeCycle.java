/*
 * Callbacks a presenter implements for bundle-data initialisation, resume, back press, destroy and
 * re-entry.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.util;

import com.fenletra.netbank.feature.myspend.common.bundle.BundleData;

public interface MySpendPresenterLifeCycle {

    void onInitialised(BundleData myBSBundleData);

    void onResume();

    void onBackPressed();

    void onDestroy();

    void onReentry();
}
