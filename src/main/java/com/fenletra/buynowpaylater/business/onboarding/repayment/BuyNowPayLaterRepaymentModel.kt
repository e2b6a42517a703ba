/*
 * Declares the repayment onboarding operations for a buy-now-pay-later account, each a suspend
 * call that returns a Result whose failure side carries a ReasonStatus.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccountsResult
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent

interface BuyNowPayLaterRepaymentModel {

    suspend fun getEligibleAccounts(
        buyNowPayLaterAccountNumber: String,
    ): Result<EligibleAccountsResult, ReasonStatus>

    suspend fun getRepaymentAemContent(): Result<RepaymentContent, ReasonStatus>

    /**
     * A successful save carries no value, only the outcome.
     */
    suspend fun saveRepaymentAccount(
        buyNowPayLaterAccountNumber: String,
        accountNumber: String,
    ): Result<Void, ReasonStatus>
}
