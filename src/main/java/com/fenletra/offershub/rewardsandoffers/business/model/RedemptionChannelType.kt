/*
 * Lists where an offer can be redeemed: in store, online, both, or by mail.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class RedemptionChannelType {
    IN_STORE,
    ONLINE,
    BOTH,
    MAIL,
}
