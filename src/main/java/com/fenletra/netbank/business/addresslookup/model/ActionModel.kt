/*
 * One page button or link: its label, optional target and kind.
 */
package com.fenletra.netbank.business.addresslookup.model

data class ActionModel(
        val label: String,
        val url: String?,
        val type: ActionType,
        val key: String?,
        val analyticsTag: String?
)
