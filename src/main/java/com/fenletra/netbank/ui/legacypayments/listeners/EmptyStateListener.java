/*
 * Callbacks to hide progress, report a failed multi-biller lookup, or show billers eligible for
 * registration.
 */
package com.fenletra.netbank.ui.legacypayments.listeners;

import com.fenletra.helix.services.billmanagement.MultipleBillerDetails;

public interface EmptyStateListener
{
    void hideProgressDialog();

    void onErrorRetrievingMultipleBillerDetails();

    void showEligibleBillersForRegistration(MultipleBillerDetails multipleBillerDetails);
}
