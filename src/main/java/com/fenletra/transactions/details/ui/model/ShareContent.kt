package com.fenletra.transactions.details.ui.model

import kotlinx.collections.immutable.ImmutableList

/**
 * contentTemplateRes is an Android resource id, so it must refer to an existing resource.
 */
data class ShareContent(
    val contentTemplateRes: Int,
    val content: ImmutableList<String>
)
