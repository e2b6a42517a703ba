/*
 * Template variant combining nullable padding, required status and title strings, one BodyContent
 * (Body or BodyText), and a list of ResultActions entries.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.template

import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

data class ResultTemplate(
    val padding: Spacing?,
    val resultStatus: String,
    val titleText: String,
    val body: BodyContent,
    val resultActions: List<ResultActions>,
) : Template
