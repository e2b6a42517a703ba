package com.fenletra.contactus.data.repository.models

import Na.c_2

/**
 * Menu payload; "items" maps to menuList and "isVoiceCallAvailable" maps to the voice-call flag.
 */
class ClickToCallMenu(
    @c_2("items")
     val menuList: List<ClickToCallMenuItem>,
    @c_2("isVoiceCallAvailable")
     val isVoiceCallAvailable: Boolean
)
