/*
 * Data for one entry of ResultTemplate.resultActions: required style and text, with the two
 * tracking tags and the Action all nullable.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.template

import com.fenletra.authorize3dsecure.payments.ui.model.action.Action

data class ResultActions(
    val style: String,
    val text: String,
    val analyticsTag: String?,
    val behaviouralTrackingTag: String?,
    val action: Action?
)
