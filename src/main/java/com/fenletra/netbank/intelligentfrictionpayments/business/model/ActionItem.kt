/*
 * Combines an ActionId and an ActionType with text and accessibility stored as plain Strings, not
 * a Label.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class ActionItem(
    val id: ActionId,
    val type: ActionType,
    val text: String,
    val accessibility: String
)
