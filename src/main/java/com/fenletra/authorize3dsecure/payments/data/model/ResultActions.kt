/*
 * One result action with its style, text, optional tags and optional Action; the nullable order
 * satisfies Sortable.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class ResultActions(
        override val order: Int?,
        val style: String,
        val text: String,
        val analyticsTag: String?,
        val behaviouralTrackingTag: String?,
        val action: Action?
) : Sortable
