package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver

import java.io.Serializable

/**
 * Data transfer object for HomeSaver content details.
 */
data class HomeSaverInfoContent(
    val dynamicActionsContent: List<DynamicActionsContent>? = null,
    val homeSaverContent: HomeSaver?
) : Serializable
