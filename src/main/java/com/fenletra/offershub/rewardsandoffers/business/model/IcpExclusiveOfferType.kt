package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Enum class for exclusive offer types.
 */
enum class IcpExclusiveOfferType {
    /**
     * Only two kinds exist, so every exclusive offer is either YELLO or NON_YELLO.
     */
    YELLO,
    NON_YELLO,
}
