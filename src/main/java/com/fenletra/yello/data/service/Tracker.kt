package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * targetMet is non-nullable, unlike the other payload fields, so it always holds a Boolean.
 */
data class Tracker(
    @JsonFieldName("targetMet")
    val targetMet: Boolean,
    @JsonFieldName("element")
    val element: Element?
)
