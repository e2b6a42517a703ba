/*
 * Sends card and account identifiers together with a boolean lock setting in one Gson-serialized
 * body.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

/**
 * accessLimitLock goes out under the key "setLimitRequest"; the annotation, not the property name,
 * fixes the wire format.
 */
data class SetCardLockRequest(

        @SerializedName("cardNumber")
        val cardNumber: String,

        @SerializedName("cardProductCode")
        val cardProductCode: String,

        @SerializedName("accountNumber")
        val accountNumber: String,

        @SerializedName("accountProductCode")
        val accountProductCode: String,

        @SerializedName("setLimitRequest")
        val accessLimitLock: Boolean

)
