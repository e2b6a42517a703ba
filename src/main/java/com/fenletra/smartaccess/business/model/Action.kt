package com.fenletra.smartaccess.business.model

/**
 * A button on a page; platform and meltaTecTag default to null.
 */
data class Action(
    val text: String,
    val type: ActionType,
    val url: String?,
    val key: String?,
    val platform: String? = null,
    val analyticsTag: String?,
    val meltaTecTag: String? = null,
)
