/*
 * Gson model for the account selector screen text: page title, heading and next-button title, each
 * null when its key is missing.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

internal data class AccountSelectorContentResponse(

    @field:SerializedName("pageTitle")
    val pageTitle: String?,

    @field:SerializedName("heading")
    val heading: String?,

    @field:SerializedName("nextButtonTitle")
    val nextButtonTitle: String?
)
