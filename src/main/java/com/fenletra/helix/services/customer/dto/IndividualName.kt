/*
 * Gson model of a customer's name parts; getFullName joins salutation, first, middle and last
 * names in that order and leaves suffixTitle out.
 */
package com.fenletra.helix.services.customer.dto

import com.google.gson.annotations.SerializedName

data class IndividualName(
    @SerializedName("salutation")
    val salutation: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("suffixTitle")
    val suffixTitle: String?
)
