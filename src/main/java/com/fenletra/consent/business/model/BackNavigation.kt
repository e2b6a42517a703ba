/*
 * Back-control data whose style is a plain String, not ButtonStyle.
 */
package com.fenletra.consent.business.model

data class BackNavigation(
    val interaction: String,
    val label: Label,
    val style: String
)
