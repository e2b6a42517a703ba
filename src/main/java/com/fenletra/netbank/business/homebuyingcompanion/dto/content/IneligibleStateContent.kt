package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * Data transfer object for ineligible state details.
 */
data class IneligibleStateContent(
    val genericPanelList: List<GenericPanelContent>,
    val title: String? = null,
    val actions: List<IneligibleActionsContent>? = null
)
