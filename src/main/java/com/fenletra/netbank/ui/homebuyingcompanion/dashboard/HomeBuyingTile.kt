/*
 * Immutable display model for one home-buying dashboard tile, holding the application status,
 * display texts and flags. The container combines isNewTagShown, isAutoAdded and the auto-add
 * fields with stored preferences to decide what the tile shows.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus

data class HomeBuyingTile(
    val applicationStatus: ApplicationStatus,
    val title: String,
    val description: String,
    val balance: String,
    val isExpiringSoon: Boolean = false,
    val isNewTagShown: Boolean = false,
    val isAutoAdded: Boolean,
    val autoAddDescription: String?,
    val showAutoAddDescription: Boolean,
    val isBrokerExperienceEnabled: Boolean,
    val isInTransition: Boolean,
    val transitionalStageTile: TransitionalStageTile?,
    val isSubmittedDigitalApplication: Boolean = false
)
