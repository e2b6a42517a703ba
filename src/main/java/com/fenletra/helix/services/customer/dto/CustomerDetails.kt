/*
 * Gson model of one customer's details, in which every field but eighteenPlus is nullable; the
 * extensions in CustomerExtensions turn its name, address and phones into display text.
 */
package com.fenletra.helix.services.customer.dto

import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("name")
    val name: String?,
    @SerializedName("individualName")
    val individualName: IndividualName?,
    @SerializedName("mailingAddress")
    val mailingAddress: MailingAddress?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phones")
    val phones: List<Phone>?,
    @SerializedName("eighteenPlus")
    val eighteenPlus: Boolean
)
