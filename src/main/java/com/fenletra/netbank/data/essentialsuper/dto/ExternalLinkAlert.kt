/*
 * Pairs nullable alert text with a required, non-null list of actions.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class ExternalLinkAlert(
    val text: String?,
    val actions: List<AlertAction>
)
