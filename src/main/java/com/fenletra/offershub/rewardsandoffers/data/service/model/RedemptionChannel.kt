/*
 * Takes the same four JSON values as Redemption, including "INSTORE" for IN_STORE, but is not
 * Serializable.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class RedemptionChannel {

    @SerializedName("INSTORE")
    IN_STORE,

    @SerializedName("ONLINE")
    ONLINE,

    @SerializedName("BOTH")
    BOTH,

    @SerializedName("MAIL")
    MAIL
}
