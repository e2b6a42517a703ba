/*
 * Carries an application's display content: days to expiration as text, days to action completion
 * as a number, and status content that is always present.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TransitionalStageContent

/**
 * When a caller omits showAutoAddDescription, it defaults to false.
 */
data class ApplicationContent(
        val daysToExpiration: String,
        val daysToActionCompletion: Int,
        val autoAddDescription: String?,
        val showAutoAddDescription: Boolean = false,
        val applicationStatusContent: ApplicationStatusContent,
        val transitionalStageContent: TransitionalStageContent?
)
