package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Book and chat actions for a lender; either may be absent in the content.
 */
data class BookLender(
    @JsonFieldName("bookCTA")
    val bookCta: Cta?,

    @JsonFieldName("chatCTA")
    val chatCta: Cta?,

    @JsonFieldName("title")
    val title: String?,
)
