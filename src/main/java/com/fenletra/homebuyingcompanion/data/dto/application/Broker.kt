/*
 * Carries a broker's name, company, contact details and actions, mapped by Gson from same-named
 * JSON keys.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.Action

/**
 * Every property is nullable, so absent keys yield null.
 */
data class Broker(
    @field:SerializedName("firstName") val firstName: String?,
    @field:SerializedName("lastName") val lastName: String?,
    @field:SerializedName("actions") val actions: List<Action>?,
    @field:SerializedName("contactDetails") val contactDetails: ContactDetails?,
    @field:SerializedName("companyName") val companyName: String?
)
