/*
 * Contract for fetching the full terms and conditions document in a single suspending call.
 */
package com.fenletra.netbank.data.zpotermsandconditions.repository

import com.fenletra.netbank.data.zpotermsandconditions.service.model.TermsAndConditionsResponse

interface TermsAndConditionsRepository {

    suspend fun getFullTermsAndConditions(): TermsAndConditionsResponse
}
