package com.fenletra.accounts.details.ui.analytics

/**
 * Enum for tracking Scheduled Payments with interactions.
 */
enum class ScheduledPaymentsInteraction(val value: String) {

    /**
     * Interaction for clicking the expand icon.
     */
    INTERACTION_SCHEDULED_EXPAND("scheduled-expand"),

    /**
     * Interaction for clicking the collapse icon.
     */
    INTERACTION_SCHEDULED_COLLAPSE("scheduled-collapse"),

    /**
     * Interaction for clicking See All button.
     */
    INTERACTION_SCHEDULED_SEE_ALL("scheduled-see-all"),

}
