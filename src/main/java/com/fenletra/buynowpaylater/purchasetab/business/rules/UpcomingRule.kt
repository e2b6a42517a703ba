package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status

/**
 * Rule that matches steps with [Status.UPCOMING].
 *
 * This rule identifies steps that are upcoming.
 * It's the fourth rule that could be used to position the step indicator.
 *
 * Position in the rule list: fourth, after [OverdueRule] but before [FullRefundRule].
 */
class UpcomingRule : PurchaseStepRule {
    /**
     * Checks if the step has [Status.UPCOMING] status.
     *
     * @param step The PurchaseStep to check
     * @return true if the step's status is UPCOMING, false otherwise
     */
    override fun matches(step: PurchaseStep): Boolean =
        step.status == Status.UPCOMING
}
