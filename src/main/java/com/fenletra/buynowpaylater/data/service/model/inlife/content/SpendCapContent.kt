package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * Groups the three spend cap content blocks; any block may be absent and arrive null.
 */
data class SpendCapContent(
    @c_2("actionSheet")
    val spendCapActionSheetContent: SpendCapActionSheetContent?,
    @c_2("spendCapContent")
    val spendCapPageContent: SpendCapPageContent?,
    @c_2("tooltip")
    val spendCapToolTipContent: SpendCapToolTipContent?,
)
