/*
 * Gson reads the JSON flag "Y" as YELLO and "N" as NON_YELLO.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class IcpExclusiveOffer {
    @SerializedName("Y")
    YELLO,

    @SerializedName("N")
    NON_YELLO
}
