/*
 * Holds an individual customer's name parts (prefix, first, middle, last and preferred name) read
 * from JSON by Gson; each field is nullable.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CustomerProfileIndividualResponse(
    @SerializedName("prefix")
    val prefix: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("preferredName")
    val preferredName: String?
)
