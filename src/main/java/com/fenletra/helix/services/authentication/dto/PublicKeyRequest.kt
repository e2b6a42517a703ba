package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName

/**
 * Request body asking for a public key; both fields are required, with no defaults.
 */
data class PublicKeyRequest (

        @JsonFieldName("publicKeyType")
        val publicKeyType: Int,

        @JsonFieldName("applicationName")
        val applicationName : String
)
