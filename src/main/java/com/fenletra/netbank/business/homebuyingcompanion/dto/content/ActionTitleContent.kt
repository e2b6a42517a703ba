/*
 * Holds three required titles, one each for browse, purchase and refinance.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class ActionTitleContent(
    val browse: String,
    val purchase: String,
    val refinance: String,
)
