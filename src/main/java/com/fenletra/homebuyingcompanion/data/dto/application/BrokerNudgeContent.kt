package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.Action

/**
 * Both text fields and the action list may be null when the payload leaves them out.
 */
data class BrokerNudgeContent(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("actions") val actions: List<Action>?
)
