package com.fenletra.linesofcredit.data.api

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse

/**
 * Represents account details feature data source.
 */
interface AccountDetailFeaturesRepository {

    /**
     * Gets Account details Features.
     *
     * @param accountNumberHash the account number hash
     * @return account details feature data response object.
     */
    suspend fun getAccountDetailFeatures(accountNumberHash: String):
            Result<AccountDetailFeaturesResponse, ReasonStatus>
}
