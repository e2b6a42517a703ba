/*
 * Gson model of an entry point's accessibility text; either field may be absent.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import com.google.gson.annotations.SerializedName

data class AccessibilityDetailsDto(

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?
)
