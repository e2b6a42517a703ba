/*
 * The Gson model of one application as the service returns it. Every field is nullable because the
 * JSON may leave it out, and the date stays a raw string.
 */
package com.fenletra.creditcard.myapplications.data.model

import com.google.gson.annotations.SerializedName

data class Application(

    @SerializedName("applicationNumber")
    val applicationNumber: String?,

    @SerializedName("applicationStatus")
    val applicationStatus: String?,

    @SerializedName("createdDateTime")
    val createdDateTime: String?
)
