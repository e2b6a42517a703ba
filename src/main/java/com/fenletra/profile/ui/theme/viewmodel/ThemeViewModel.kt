/*
 * Keeps the selected theme key in step between UI state and preference storage under "AppTheme".
 * On creation it loads the stored key into state. Each ThemeItemSelected event updates state,
 * writes the key back and reports the choice to analytics.
 */
package com.fenletra.profile.ui.theme.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class ThemeViewModel @Inject constructor(
    @AppPreferencesStorage private val storage: DataStorage,
    private val profileAnalytics: ProfileAnalytics
) : BaseStateViewModel<ThemeUiState, ThemeUiEvent>(ThemeUiState()) {

    init {
        setupThemeItems()
    }

    override fun onUiEvent(uiEvent: ThemeUiEvent) {
        when (uiEvent) {
            is ThemeUiEvent.ThemeItemSelected -> {
                updateSelectedTheme(uiEvent.themeId)
            }
        }
    }

    private fun setupThemeItems() {
        // If nothing is stored, it falls back to 0.
        updateViewState { it.copy(selectedItemKey = storage.get("AppTheme", 0)) }
    }

    private fun updateSelectedTheme(themeId: Int) {
        updateViewState { it.copy(selectedItemKey = themeId) }
        storage.set("AppTheme", themeId)
        // ProfileAnalytics maps the raw key to its analytics value before tracking.
        val themeAnalyticsValue = profileAnalytics.getThemeAnalyticsValue(themeId)
        profileAnalytics.trackSetThemeInteraction("select-theme-", themeAnalyticsValue)
    }
}
