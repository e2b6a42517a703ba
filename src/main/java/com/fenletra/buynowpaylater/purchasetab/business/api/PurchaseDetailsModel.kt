/*
 * Contract for loading a purchase's repayment schedule and choosing the index of the step to
 * expand; the shown implementation reports failures as a Result rather than throwing.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentSchedule

interface PurchaseDetailsModel {

    fun getExpandedStep(purchaseSteps: List<PurchaseStep>): Int

    suspend fun getPurchaseDetails(
        accountNumberHash: String,
        transactionId: String,
    ) : Result<RepaymentSchedule, ReasonStatus>
}
