package com.fenletra.buynowpaylater.business.onboarding.activated

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.onboarding.activated.model.content.ActivatedContent

/**
 * Interface for class responsible for interacting with the Buy Now Pay Later model layer.
 */
interface BuyNowPayLaterActivatedModel {

    /**
     * Fetches the AEM content for the Buy Now Pay Later onboarding activated screens.
     *
     * @return Domain object populated with the Activated content data transfer object
     */
    suspend fun getActivatedAemContent(): Result<ActivatedContent, ReasonStatus>

    /**
     * Clears the account configuration cache.
     *
     * @param accountNumberHash Hash of the account number whose configuration changed
     */
    suspend fun clearAccountConfigurationCache(accountNumberHash: String)

    /**
     * Clears the current repayment account cache.
     *
     * @param accountNumber account number of the changed preferred repayment account
     */
    suspend fun clearRepaymentAccountCache(accountNumber: String)
}
