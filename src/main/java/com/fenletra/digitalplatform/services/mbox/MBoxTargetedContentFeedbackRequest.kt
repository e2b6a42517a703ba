package com.fenletra.digitalplatform.services.mbox

import Na.c_2

/**
 * Both fields are nullable, so either may be null in the serialized body.
 */
internal data class MBoxTargetedContentFeedbackRequest(

    @c_2("webTrackerId")
    val webTrackerId: String?,

    @c_2("feedback")
    val targetFeedbackList: List<MBoxTargetedContentFeedback>?
)
