package com.fenletra.businessoverdraft.data.api

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse

/**
 * Source of an account's business overdraft feature data.
 */
interface BusinessOverdraftFeatureRepository {

    /**
     * Gets the account details features of the account with the given hash.
     */
    suspend fun getBusinessOverdraftFeature(accountNumberHash: String):
            Result<AccountDetailFeaturesResponse, ReasonStatus>
}
