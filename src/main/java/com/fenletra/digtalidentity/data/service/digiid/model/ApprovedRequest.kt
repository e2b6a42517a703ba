/*
 * Holds the claim strings read from the JSON key claims, or null when the key is absent.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class ApprovedRequest (
    @field:SerializedName("claims")
    var claims: List<String>?
)
