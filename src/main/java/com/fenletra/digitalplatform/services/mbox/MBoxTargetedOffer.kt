package com.fenletra.digitalplatform.services.mbox

import Na.c_2

/**
 * Each field accepts a lower-case key or its capitalized alternate, so one class reads both
 * response spellings; the id, location, campaign, experience and offer strings are non-null.
 */
internal data class MBoxTargetedOffer(

    @c_2(value = "propositionId", alternate = ["PropositionId"])
    val propositionId: String,

    @c_2(value = "bannerId", alternate = ["BannerId"])
    val bannerId: String,

    @c_2(value = "location", alternate = ["Location"])
    val location: String,

    @c_2(value = "campaign", alternate = ["Campaign"])
    val campaign: String,

    @c_2(value = "experience", alternate = ["Experience"])
    val experience: String,

    @c_2(value = "offer", alternate = ["Offer"])
    val offer: String,

    @c_2(value = "collateralParams", alternate = ["CollateralParams"])
    val collateralParams: Map<String, String>?,

    @c_2(value = "account", alternate = ["Account"])
    val account: Map<String, String>?,

    @c_2(value = "contentDocument", alternate = ["ContentDocument"])
    val contentDocument: Map<String, MBoxContent>?
) {

    /**
     * Null when contentDocument is absent or has no "content" entry.
     */
    val content: MBoxContent?
        get() = (contentDocument?.get("content"))
}
