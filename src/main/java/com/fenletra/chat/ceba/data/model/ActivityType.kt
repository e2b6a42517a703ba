package com.fenletra.chat.ceba.data.model

import Na.c_2

/**
 * isReceiveSupported defaults to false, so only MESSAGE and EVENT report it; INVOKE does not.
 */
enum class ActivityType(val value: String, val isReceiveSupported: Boolean = false) {
    @c_2("message")
    MESSAGE("message", isReceiveSupported = true),

    @c_2("event")
    EVENT("event", isReceiveSupported = true),

    @c_2("invoke")
    INVOKE("invoke")
}
