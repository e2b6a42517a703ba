/*
 * Content for booking a lender, read by Gson: a title plus separate book and chat actions of type
 * Cta.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

data class BookLender(
    @SerializedName("bookCTA")
    val bookCta: Cta?,

    @SerializedName("chatCTA")
    val chatCta: Cta?,

    @SerializedName("title")
    val title: String?,
)
