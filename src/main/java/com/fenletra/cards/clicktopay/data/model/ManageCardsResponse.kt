package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * requestStatus is compared against REQUEST_PENDING or REQUEST_COMPLETED; null matches neither.
 */
data class ManageCardsResponse(
    @c_2("requestStatus") val requestStatus: String?
)
