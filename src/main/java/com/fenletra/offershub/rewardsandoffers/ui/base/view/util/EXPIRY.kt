package com.fenletra.offershub.rewardsandoffers.ui.base.view.util

/**
 * Context in which a deal's expiry text is shown.
 */
enum class EXPIRY {
    /**
     * Every branch in the expiry text mapping handles all three values, so a new value must be
     * added to each when block.
     */
    TYPE_NEW_DEAL, TYPE_ACTIVATED_DEAL, TYPE_DEAL_CONFIRMATION
}
