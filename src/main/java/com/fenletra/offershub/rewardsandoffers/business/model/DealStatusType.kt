/*
 * Lists four deal statuses; declaration order fixes each ordinal.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class DealStatusType {
    ACTIVATED,
    NEW,
    EXPIRED,
    REDEEMED,
}
