package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep

/**
 * Interface that defines a rule for evaluating a [PurchaseStep].
 *
 * Implementations of this interface define specific conditions for positioning the step indicator
 * based on the status of the purchase step.
 */
interface PurchaseStepRule {
    /**
     * Evaluates whether this rule matches the given step.
     *
     * @param step The PurchaseStep to evaluate
     * @return true if this rule matches the step, false otherwise
     */
    fun matches(step: PurchaseStep): Boolean
}
