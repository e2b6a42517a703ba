/*
 * Holds the values sent to verify a net code, written to JSON by Gson under the names in each
 * @SerializedName, and offers a fluent Builder to assemble them. Each Builder setter stores one
 * value and returns the same Builder, so calls can be chained. build() passes the stored values
 * positionally to the constructor, so any field never set goes out as null.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix casing: the first three start lower case and the device keys start with a
 * capital, and the property netcode is written as netCode.
 */
data class VerifyNetCodeRequest(
    @SerializedName("netCode")
    val netcode: String?,

    @SerializedName("rollingKey")
    val rollingKey: String?,

    @SerializedName("magicId")
    val magicId: String?,

    @SerializedName("DeviceModel")
    val deviceModel: String?,

    @SerializedName("DeviceVendor")
    val deviceVendor: String?,

    @SerializedName("DeviceId")
    val deviceId: String?
) {
    class Builder {
        private var netcode: String? = null
        private var rollingKey: String? = null
        private var magicId: String? = null
        private var deviceModel: String? = null
        private var deviceVendor: String? = null
        private var deviceId: String? = null


        fun netcode(value: String?): Builder {
            netcode = value
            return this
        }


        fun rollingKey(value: String?): Builder {
            rollingKey = value
            return this
        }

        fun magicId(value: String?): Builder {
            magicId = value
            return this
        }

        fun deviceModel(value: String?): Builder {
            deviceModel = value
            return this
        }

        fun deviceVendor(value: String?): Builder {
            deviceVendor = value
            return this
        }

        fun deviceId(value: String?): Builder {
            deviceId = value
            return this
        }

        /**
         * Each call makes a new request from the current values, so the builder can be reused
         * without changing requests it already built.
         */
        fun build() = VerifyNetCodeRequest(netcode, rollingKey, magicId, deviceModel, deviceVendor, deviceId)
    }
}
