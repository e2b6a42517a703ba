/*
 * Pairs a repayment schedule's display content with its list of purchase steps.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

data class RepaymentSchedule(
    val repaymentScheduleContent: RepaymentScheduleContent,
    val purchaseSteps: List<PurchaseStep>
)
