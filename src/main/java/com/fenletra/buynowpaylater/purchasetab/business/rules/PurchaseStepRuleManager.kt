package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import javax.inject.Inject

/**
 * Manager class that finds the step index that should have the step indicator.
 *
 * This class maintains a list of rules and evaluates them against each step to determine
 * where the step indicator should be placed in the timeline.
 */
class PurchaseStepRuleManager @Inject constructor() {
    /**
     * List of rules evaluated for each step; a step matches if any of these rules matches it.
     */
    private val rules =
        listOf(
            DueRule(),
            RefundRule(),
            OverdueRule(),
            UpcomingRule(),
            FullRefundRule(),
            ToDoRule(),
        )

    /**
     * Finds the index of the step that should have the step indicator.
     *
     * This method traverses the list of steps and applies each rule to find the first
     * step that matches any rule. If no step matches any rule, returns the last step index.
     *
     * @param purchaseSteps The list of steps to evaluate
     * @return The index of the step that should have the step indicator
     */
    fun findMatchingStepIndex(purchaseSteps: List<PurchaseStep>): Int {
        // Find the first step that matches any rule
        val matchingIndex =
            purchaseSteps.indexOfFirst { step -> rules.any { rule -> rule.matches(step) } }

        // If a matching step is found, return its index
        if (matchingIndex != -1) return matchingIndex

        // If no matching step found, return the last step index
        return purchaseSteps.lastIndex
    }
}
