/*
 * Holds an action's identifier, its display label and its accessibility text.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class Action(
    val actionId: String,
    val label: String,
    val accessibility: String
)
