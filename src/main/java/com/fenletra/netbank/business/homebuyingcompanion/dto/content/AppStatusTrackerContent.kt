package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

/**
 * Represents application status tracker content
 */
data class AppStatusTrackerContent(
    val daysToExpiration: String? = null,
    val title: String? = null,
    val refiTitle: String? = null,
    val moreCTA: ViewLetterCtaContent? = null,
    val statusLists: List<ApplicationStatusList>? = null,
    val transitionalStage: TransitionalStageContent? = null
) : Serializable
