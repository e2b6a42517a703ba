package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status

/**
 * Rule that matches steps with [Status.DUE].
 *
 * This rule identifies steps that are currently due in the timeline.
 *
 * Position in the rule list: first, before [RefundRule].
 */
class DueRule : PurchaseStepRule {
    /**
     * Checks if the step has [Status.DUE] status.
     *
     * @param step The PurchaseStep to check
     * @return true if the step's status is DUE, false otherwise
     */
    override fun matches(step: PurchaseStep): Boolean =
        step.status == Status.DUE
}
