/*
 * Pairs a title and description with one optional primary Cta, the shape reused for each loan
 * application state.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class DigitalApplicationCta(
    @SerializedName("description")
    val description: String?,

    @SerializedName("primaryCta")
    val primaryCta: Cta?,

    @SerializedName("title")
    val title: String?
)
