package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status

/**
 * Rule that matches steps with [Status.TODO].
 *
 * This rule identifies steps that are pending and need to be completed.
 *
 * Position in the rule list: sixth and last, after [FullRefundRule].
 */
class ToDoRule : PurchaseStepRule {
    /**
     * Checks if the step has [Status.TODO] status.
     *
     * @param step The PurchaseStep to check
     * @return true if the step's status is TODO, false otherwise
     */
    override fun matches(step: PurchaseStep): Boolean =
        step.status == Status.TODO
}
