/*
 * Pairs an action's identity and style with its visible and accessibility text.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Action(
    val id: ActionId,
    val type: ActionType,
    val text: String,
    val accessibility: String
)
