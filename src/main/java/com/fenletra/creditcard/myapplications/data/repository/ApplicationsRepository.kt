/*
 * The contract for fetching the raw applications response, which returns either the body or a
 * Reason that describes the failure.
 */
package com.fenletra.creditcard.myapplications.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.creditcard.myapplications.data.model.ApplicationsResponse

interface ApplicationsRepository {

    suspend fun getApplications(): Result<ApplicationsResponse, Reason>
}
