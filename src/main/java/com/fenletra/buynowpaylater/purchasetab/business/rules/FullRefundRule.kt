package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status

/**
 * Rule that matches steps with [Status.FULL_REFUND].
 *
 * This rule identifies steps where the purchase was fully refunded. It's the fifth rule
 * that could be used to position the step indicator.
 *
 * Position in the rule list: fifth, after [UpcomingRule] but before [ToDoRule].
 */
class FullRefundRule : PurchaseStepRule {
    /**
     * Checks if the step has [Status.FULL_REFUND] status.
     *
     * @param step The PurchaseStep to check
     * @return true if the step's status is FULL_REFUND, false otherwise
     */
    override fun matches(step: PurchaseStep): Boolean =
        step.status == Status.FULL_REFUND
}
