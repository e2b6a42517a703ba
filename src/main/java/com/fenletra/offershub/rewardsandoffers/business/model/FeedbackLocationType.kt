package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Enum class for feedback location types. Each entry carries the location value sent with the feedback.
 */
enum class FeedbackLocationType(val type: String) {
    /**
     * Each string is sent as the feedback location, so renaming an entry leaves the sent value
     * unchanged.
     */
    FENLETRA_REWARDS("CA-FenleTra-Rewards"),
    SHOPPING_HUB("CA-Shopping-Hub"),
    YELLO_HUB_OFFERS("CA-YelloHub-Offers"),
    YELLO_HUB_HERO("CA-YelloHub-HeroBanner")
}
