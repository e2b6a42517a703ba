/*
 * Reports screen views and user actions on the two password change pages to the shared Analytics
 * service. Each of the four public methods picks a page and, for actions, an interaction. Two
 * private helpers then stamp every event with the same section before building the DTO.
 */
package com.fenletra.netbank.ui.passwordmanagement.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

/**
 * Every event from this class carries this section, so changing it moves all four events at once.
 */
private const val SECTION_PASSWORD_MANAGEMENT = "password-management"
private const val PAGE_CREATE_NEW_PASSWORD = "create-new-password"
private const val PAGE_REENTER_PASSWORD = "reenter-password"
private const val INTERACTION_NEXT = "next"
private const val INTERACTION_PASSWORD_CHANGED = "password-changed"

/**
 * Page and interaction tracking of the password change screens, all under the password management
 * section.
 */
class PasswordManagementAnalytics(private val analytics: Analytics) {

    fun trackCreateNewPasswordPage() = trackPage(PAGE_CREATE_NEW_PASSWORD)

    fun trackCreateNewPasswordNext() = trackInteraction(PAGE_CREATE_NEW_PASSWORD, INTERACTION_NEXT)

    fun trackReenterPasswordPage() = trackPage(PAGE_REENTER_PASSWORD)

    fun trackPasswordChanged() = trackInteraction(PAGE_REENTER_PASSWORD, INTERACTION_PASSWORD_CHANGED)

    private fun trackPage(pageName: String) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_PASSWORD_MANAGEMENT)
                .pageName(pageName)
                .build()
        )
    }

    /**
     * For trackPasswordChanged this builds section "password-management", page "reenter-password"
     * and interaction "password-changed".
     */
    private fun trackInteraction(pageName: String, interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_PASSWORD_MANAGEMENT)
                .pageName(pageName)
                .interaction(interaction)
                .build()
        )
    }
}
