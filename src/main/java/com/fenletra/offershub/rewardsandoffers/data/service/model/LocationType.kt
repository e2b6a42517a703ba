/*
 * Content location keys, each holding the same string in type as in its Gson name, so serialized
 * JSON and type always match.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * For example YELLO_HUB_HERO.type gives "CA-YelloHub-HeroBanner" without going through Gson.
 */
enum class LocationType(val type: String) {
    @SerializedName("CA-FenleTra-Rewards")
    FENLETRA_REWARDS("CA-FenleTra-Rewards"),

    @SerializedName("CA-Shopping-Hub")
    SHOPPING_HUB("CA-Shopping-Hub"),

    @SerializedName("CA-YelloHub-Offers")
    YELLO_HUB_OFFERS("CA-YelloHub-Offers"),

    @SerializedName("CA-YelloHub-HeroBanner")
    YELLO_HUB_HERO("CA-YelloHub-HeroBanner")
}
