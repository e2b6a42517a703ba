/*
 * Pairs an integer public key type with an application name, both required, for Gson
 * serialization.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class PublicKeyRequest (

        @SerializedName("publicKeyType")
        val publicKeyType: Int,

        @SerializedName("applicationName")
        val applicationName : String
)
