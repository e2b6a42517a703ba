package com.fenletra.smartaccess.business.model

/**
 * A button on a page; platform and meltaTecTag default to null.
 */
data class Action(
    val text: String,
    val type: ActionType,
    val url: String? = null,
    val key: String? = null,
    val platform: String? = null,
    val analyticsTag: String? = null,
    val meltaTecTag: String? = null,
)
