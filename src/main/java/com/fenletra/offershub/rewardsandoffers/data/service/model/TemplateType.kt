/*
 * Campaign template types, which Gson matches by their SerializedName, the same string as type.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Campaign Template type
 * **/
enum class TemplateType(
    val type: String
) {
    @SerializedName("REWARDS")
    REWARDS("REWARDS"),

    @SerializedName("REWARDSANR")
    REWARDSANR("REWARDSANR"),

    /**
     * The constant name differs from its wire value "COBRANDED".
     */
    @SerializedName("COBRANDED")
    CO_BRANDED("COBRANDED"),
}
