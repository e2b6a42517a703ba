/*
 * Holds optional email and phone strings, read by Gson from same-named keys.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class ContactDetails(
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("phone") val phone: String?
)
