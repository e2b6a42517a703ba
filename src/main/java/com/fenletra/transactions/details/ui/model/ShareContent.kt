package com.fenletra.transactions.details.ui.model

import kotlinx.collections.immutable.ImmutableList

/**
 * contentTemplateRes is an Android resource id, so it must refer to an existing resource. A null
 * entry in content is a value the transaction does not have.
 */
data class ShareContent(
    val contentTemplateRes: Int,
    val content: ImmutableList<String?>
)
