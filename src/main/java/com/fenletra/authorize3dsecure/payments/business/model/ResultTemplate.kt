/*
 * A Template variant that bundles optional padding, a status string, a title, a body and a list of
 * actions.
 */
package com.fenletra.authorize3dsecure.payments.business.model

internal data class ResultTemplate(
    val padding: Spacing?,
    val resultStatus: String,
    val titleText: String,
    val body: ResultTemplateBodyContent,
    val resultActions: List<ResultActions>
) : Template
