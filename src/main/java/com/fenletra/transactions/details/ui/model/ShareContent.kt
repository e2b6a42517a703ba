package com.fenletra.transactions.details.ui.model

import collections.BarChartItemIterable

/**
 * contentTemplateRes is an Android resource id, so it must refer to an existing resource.
 */
data class ShareContent(
    val contentTemplateRes: Int,
    val content: BarChartItemIterable<String>
)
