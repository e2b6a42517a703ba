/*
 * Holds an action's title and analytics tag, both of which may be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class SGFormAction(
    val title: String?,
    val analyticsTag: String?
)
