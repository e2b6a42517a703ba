/*
 * Pairs a string resource id with an optional Int format argument.
 */
package com.fenletra.accounts.dashboard.ui.models

data class BillStringContent(
    val resId: Int,
    val formatArg: Int? = null
)
