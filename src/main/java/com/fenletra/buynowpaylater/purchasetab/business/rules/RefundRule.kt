package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status

/**
 * Rule that matches steps with [Status.REFUND].
 *
 * This rule identifies steps where a refund has been issued. It's the second rule
 * that could be used to position the step indicator.
 *
 * Position in the rule list: second, after [DueRule] but before [OverdueRule].
 */
class RefundRule : PurchaseStepRule {
    /**
     * Checks if the step has [Status.REFUND] status.
     *
     * @param step The PurchaseStep to check
     * @return true if the step's status is REFUND, false otherwise
     */
    override fun matches(step: PurchaseStep): Boolean =
        step.status == Status.REFUND
}
