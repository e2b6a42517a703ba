package com.fenletra.digitalplatform.services.mbox

import Na.c_2

/**
 * One feedback entry; the string fields are serialized under their annotated keys, with actionType
 * written as "action".
 */
internal data class MBoxTargetedContentFeedback(

    @c_2("location")
    val location: String,

    @c_2("campaign")
    val campaign: String,

    @c_2("experience")
    val experience: String,

    @c_2("offer")
    val offer: String,

    @c_2("action")
    val actionType: String
)
