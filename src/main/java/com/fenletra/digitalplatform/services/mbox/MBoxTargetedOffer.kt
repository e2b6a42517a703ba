/*
 * Gson model of one targeted offer that holds its identifiers, optional parameter and account
 * maps, and a content document. The content property reads the document's "content" entry.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

data class MBoxTargetedOffer(

    @SerializedName(value = "propositionId", alternate = ["PropositionId"])
    val propositionId: String,

    @SerializedName(value = "bannerId", alternate = ["BannerId"])
    val bannerId: String,

    @SerializedName(value = "location", alternate = ["Location"])
    val location: String,

    @SerializedName(value = "campaign", alternate = ["Campaign"])
    val campaign: String,

    @SerializedName(value = "experience", alternate = ["Experience"])
    val experience: String,

    @SerializedName(value = "offer", alternate = ["Offer"])
    val offer: String,

    @SerializedName(value = "collateralParams", alternate = ["CollateralParams"])
    val collateralParams: Map<String, String>?,

    @SerializedName(value = "account", alternate = ["Account"])
    val account: Map<String, String>?,

    @SerializedName(value = "contentDocument", alternate = ["ContentDocument"])
    val contentDocument: Map<String, MBoxContent>?
) {

    /**
     * Has no backing field, so Gson skips it; returns null if contentDocument or its "content" key
     * is absent.
     */
    val content: MBoxContent?
        get() = (contentDocument?.get("content"))
}
