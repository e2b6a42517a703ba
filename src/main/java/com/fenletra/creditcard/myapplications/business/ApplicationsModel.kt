/*
 * Contract for loading the user's card applications as a single result.
 */
package com.fenletra.creditcard.myapplications.business

import com.fenletra.creditcard.myapplications.business.model.ApplicationsResult

interface ApplicationsModel {
    suspend fun getApplications(): ApplicationsResult
}
