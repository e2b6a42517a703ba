/*
 * Redemption methods; Gson reads "INSTORE" as IN_STORE, and Serializable lets values pass through
 * Java serialization.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class Redemption : Serializable {
    @SerializedName("INSTORE")
    IN_STORE,

    @SerializedName("ONLINE")
    ONLINE,

    @SerializedName("BOTH")
    BOTH,

    @SerializedName("MAIL")
    MAIL
}
