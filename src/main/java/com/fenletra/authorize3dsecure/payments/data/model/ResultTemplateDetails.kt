/*
 * Result template details: optional padding, status and title strings, a text-or-container body,
 * and the actions list.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class ResultTemplateDetails(
        val padding: Spacing?,
        val resultStatus: String,
        val title: String,
        val body: ResultTemplateBodyContent,
        val resultActions: List<ResultActions>
) : TemplateDetails
