package com.fenletra.creditcard.appstatustracker.business

import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetailsResult

/**
 * Exposes application-status lookups to callers without revealing the repository or the response
 * models.
 */
public interface StatusTrackerModel {

    /**
     * [getApplicationStatus] based on a specific application number
     */
    @Suppress("Unused")
    public suspend fun getApplicationStatus(applicationNumber: String): ApplicationDetailsResult
}
