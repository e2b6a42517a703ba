/*
 * Label with nullable value text and optional spoken description.
 */
package com.fenletra.netbank.ui.commsec.model

data class HoldingValueItem(
        val label: String,
        val value: String?,
        val valueContentDescription: String? = null)
