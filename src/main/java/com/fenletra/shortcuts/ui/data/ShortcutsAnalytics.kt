/*
 * Reports the shortcuts edit screen to the shared analytics service as one page view and a set of
 * interaction events, all tagged with the same section and page.
 */
package com.fenletra.shortcuts.ui.data

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

private const val SHORTCUTS_PAGE = "edit-shortcuts"
private const val SHORTCUTS_SECTION = "dashboard"
private const val SHORTCUTS_REORDER = "reorder-shortcut"
private const val SHORTCUTS_REMOVE_PREFIX = "remove-"
private const val SHORTCUTS_ADD_PREFIX = "add-"

/**
 * Analytics of the shortcuts edit screen: the page, reordering, and adding or removing a shortcut
 * (the interaction names the shortcut's id after its prefix).
 */
class ShortcutsAnalytics(private val analytics: Analytics) {

    fun trackShortcutsPage() {
        analytics.trackPageV2(TrackPageV2Dto(section = SHORTCUTS_SECTION, page = SHORTCUTS_PAGE))
    }

    fun trackShortcutReorder() {
        trackInteraction(SHORTCUTS_REORDER)
    }

    fun trackShortcutRemove(shortcutId: String) {
        // For example, shortcut id "bills" gives the interaction "remove-bills", and adding the
        // same shortcut gives "add-bills".
        trackInteraction(SHORTCUTS_REMOVE_PREFIX + shortcutId)
    }

    fun trackShortcutAdd(shortcutId: String) {
        trackInteraction(SHORTCUTS_ADD_PREFIX + shortcutId)
    }

    /**
     * Every interaction goes through here, so its section and page always match those of the page
     * view.
     */
    private fun trackInteraction(interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = SHORTCUTS_SECTION, page = SHORTCUTS_PAGE, interaction = interaction)
        )
    }
}
