/*
 * Groups a lender's contacts with its details; Gson leaves either null when absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class Lender(
    @SerializedName("contacts")
    val contacts: List<Contact>?,
    @SerializedName("details")
    val details: LenderDetails?
)
