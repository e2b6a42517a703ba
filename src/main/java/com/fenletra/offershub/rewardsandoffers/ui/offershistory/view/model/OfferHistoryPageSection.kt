package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model

/**
 * Sections of the offer history page
 */
enum class OfferHistoryPageSection {
    /**
     * Declaration order sets each constant's ordinal.
     */
    ACTIVATED,
    EXPIRED,
    REDEEM,
}
