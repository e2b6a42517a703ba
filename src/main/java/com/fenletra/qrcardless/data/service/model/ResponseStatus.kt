/*
 * Shared reply status in which both the success flag and the error text may be absent.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class ResponseStatus(

    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("error")
    val error: String?
)
