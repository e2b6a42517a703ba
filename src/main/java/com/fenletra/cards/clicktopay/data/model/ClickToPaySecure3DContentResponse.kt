/*
 * Pairs optional opt-out pending and success content, with keys taken from property names.
 */
package com.fenletra.cards.clicktopay.data.model

data class ClickToPaySecure3DContentResponse(
    val optOutPending: OptOutPending?,
    val optOutSuccess: OptOutSuccess?,
)
