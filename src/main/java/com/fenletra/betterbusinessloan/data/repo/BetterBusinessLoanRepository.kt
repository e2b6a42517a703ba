/*
 * Declares the suspend data operations for the loan's manage screens. The two content calls return
 * their response types directly. The two account calls wrap the outcome in a Result, with a
 * ReasonStatus on failure. ManageDataModule binds this interface to
 * BetterBusinessLoanRepositoryImpl.
 */
package com.fenletra.betterbusinessloan.data.repo

import com.fenletra.betterbusinessloan.data.model.BetterBusinessLoanManageAemContentResponse
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentFlowAemResponse
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitRequest
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitResponse
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus

interface BetterBusinessLoanRepository {
    suspend fun getManageDetailsContent(): BetterBusinessLoanManageAemContentResponse

    suspend fun getRepaymentDetails(
        formattedAccountNumber: String,
        accountHashNumber: String
    ): Result<ManageLoanResponse, ReasonStatus>

    /**
     * Takes the same two account identifiers as getRepaymentDetails, plus the request body that
     * carries the new amount.
     */
    suspend fun updateRepaymentAmount(
        formattedAccountNumber: String,
        accountHashNumber: String,
        submitRequest: RepaymentAmountSubmitRequest
    ): Result<RepaymentAmountSubmitResponse, ReasonStatus>

    suspend fun getChangeRepaymentContent(): ChangeRepaymentFlowAemResponse
}
