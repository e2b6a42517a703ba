/*
 * Declares the contract for the change-repayment flow: content getters for each screen, submission
 * of a new repayment amount, and mapping of a CRA reason code to its detail content. Most screens
 * have a non-suspending Local getter beside a suspending getter with the same return type, so a
 * caller outside a coroutine can still get content. updateNewRepaymentAmount is the only member
 * that takes a request body.
 */
package com.fenletra.betterbusinessloan.business.usecase

import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentFlowAemResponse
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentResult
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitRequest

interface ChangeRepaymentModel {

    fun getChangeRepaymentLocalContent(): ChangeRepaymentScreenContent
    /**
     * Suspends and returns the response type for the whole flow, where the per-screen getters
     * return screen content models instead.
     */
    suspend fun getChangeRepaymentAemContent(): ChangeRepaymentFlowAemResponse

    suspend fun getChangeRepaymentScreenContent(): ChangeRepaymentScreenContent

    fun getPayMoreThanMinimumLocalContent(): PayMoreThanMinimumScreenContent

    fun getWhatIsMinimumRequiredLocalContent(): WhatIsMinimumRepaymentPageContent

    suspend fun getWhatIsMinimumRequiredContent(): WhatIsMinimumRepaymentPageContent

    suspend fun getPayMoreThanMinimumScreenContent(): PayMoreThanMinimumScreenContent

    fun getPayMinimumLocalContent(): PayMinimumScreenContent

    suspend fun getPayMinimumScreenContent(): PayMinimumScreenContent

    fun getResultSuccessLocalContent(): RepaymentResultScreenContent

    suspend fun getResultSuccessScreenContent(): RepaymentResultScreenContent

    fun getResultFailureLocalContent(): RepaymentResultScreenContent

    suspend fun getResultFailureScreenContent(): RepaymentResultScreenContent

    /**
     * Takes the account as a hash string plus a request body, and suspends until it returns a
     * ChangeRepaymentResult.
     */
    suspend fun updateNewRepaymentAmount(
        accountNumberHash: String,
        bankRequest: RepaymentAmountSubmitRequest
    ): ChangeRepaymentResult

    /**
     * This is the non-suspending counterpart of getRepaymentUnavailableScreenContent, and both
     * return the same CRA restriction codes content type.
     */
    fun getRepaymentUnavailableLocalChanges(): CraRestrictionCodesSectionContent

    suspend fun getRepaymentUnavailableScreenContent(): CraRestrictionCodesSectionContent

    /** Maps a CRA reason code to its detail section content. */
    fun getCraReasonDetail(
        code: String,
        craSectionContentResponse: CraRestrictionCodesSectionContent
    ): CraRestrictionDetailSectionContent
}
