/*
 * Carries the one screen event, which is choosing a theme by its key.
 */
package com.fenletra.profile.ui.theme.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

public sealed interface ThemeUiEvent : BaseUiEvent {
    public data class ThemeItemSelected(val themeId: Int) : ThemeUiEvent
}
