package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status

/**
 * Rule that matches steps with [Status.OVERDUE].
 *
 * This rule identifies steps that are overdue.
 * It's the third rule that could be used to position the step indicator.
 *
 * Position in the rule list: third, after [RefundRule] but before [UpcomingRule].
 */
class OverdueRule : PurchaseStepRule {
    /**
     * Checks if the step has [Status.OVERDUE] status.
     *
     * @param step The PurchaseStep to check
     * @return true if the step's status is OVERDUE, false otherwise
     */
    override fun matches(step: PurchaseStep): Boolean =
        step.status == Status.OVERDUE
}
