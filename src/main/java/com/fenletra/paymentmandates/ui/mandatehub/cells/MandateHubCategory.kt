package com.fenletra.paymentmandates.ui.mandatehub.cells

/**
 * Categories of mandates shown in the mandate hub
 */
enum class MandateHubCategory {
    /**
     * Display order in the hub is set by the mapper, not by the order of these constants.
     */
    ACTION_REQUIRED,
    PAUSED,
    ACTIVE,
    TRANSFER_INITIATED,
    INACTIVE,
}
