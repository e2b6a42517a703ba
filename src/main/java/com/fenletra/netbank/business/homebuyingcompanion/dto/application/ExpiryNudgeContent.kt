/*
 * Immutable data class grouping three strings, with value-based equality and copy.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class ExpiryNudgeContent(
    val description: String,
    val deeplink: String,
    val interactionKey: String,
)
