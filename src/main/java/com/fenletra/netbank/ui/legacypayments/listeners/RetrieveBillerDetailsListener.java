/*
 * Callbacks that hand back fetched biller details on success, or a message string on failure.
 */
package com.fenletra.netbank.ui.legacypayments.listeners;

import com.fenletra.helix.services.billmanagement.BillerDetails;

public interface RetrieveBillerDetailsListener
{
    void onRetrieveBillerDetailsSuccess(BillerDetails billerDetails);

    void onRetrieveBillerDetailsFailure(String message);
}
