/*
 * Enumerates four redemption channels; BOTH is its own constant, not a combination.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

enum class RedemptionChannel {
    IN_STORE,
    ONLINE,
    BOTH,
    MAIL
}
