/*
 * Result screen data: title and templateState are required, while description, iconRes and button
 * default to null.
 */
package com.fenletra.cards.clicktopay.ui.view.model

import com.fenletra.lumen.result.ResultStatus

data class ResultScreenData(
    val title: String,
    val description: String? = null,
    val iconRes: Int? = null,
    val button: String? = null,
    val templateState: ResultStatus,
)
