/*
 * Holds one context message; icon, title, copy and button may each be null.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ContextMessageItem(
    val icon: String?,
    val title: String?,
    val copy: String?,
    val button: ActionButtons?
)
