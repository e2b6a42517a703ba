/*
 * Carries a page's title, description and two buttons, mapped by Gson from the JSON keys named in
 * each SerializedName.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class MaxPlansReachedPage(

    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "description")
    val description: String?,

    @SerializedName(value = "primaryButton")
    val primaryButton: Button?,

    @SerializedName(value = "tertiaryButton")
    val tertiaryButton: Button?

)
