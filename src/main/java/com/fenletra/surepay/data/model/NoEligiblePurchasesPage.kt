/*
 * Has the same four JSON keys and nullable types as MaxPlansReachedPage, yet is a separate type
 * that Gson fills on its own.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class NoEligiblePurchasesPage(

    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "description")
    val description: String?,

    @SerializedName(value = "primaryButton")
    val primaryButton: Button?,

    @SerializedName(value = "tertiaryButton")
    val tertiaryButton: Button?

)
