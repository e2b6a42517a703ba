package com.fenletra.insurance.business.model

/**
 * Provides the display data for policy number section.
 *
 * @property label The text to display with the policy number value.
 * @property policyNumber The policy number text.
 */
data class PolicyNumberSection(
    val label: Label?,
    val policyNumber: String,
) {

    /**
     * Holds the constant key that identifies the policy number label, shared by any code looking
     * it up.
     */
    companion object {
        /**
         * Key for the policy number label.
         */
        const val POLICY_NUMBER_LABEL_KEY = "policyNumber"
    }
}
