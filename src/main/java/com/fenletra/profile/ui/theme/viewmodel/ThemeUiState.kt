/*
 * Holds the theme screen state: every ThemeItemType in declaration order, plus the key of the
 * selected one.
 */
package com.fenletra.profile.ui.theme.viewmodel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.ui.theme.viewitem.ThemeItemType

/**
 * A default selectedItemKey of 0 matches DEVICE_SETTING and the storage fallback in
 * ThemeViewModel.
 */
public data class ThemeUiState(
    val themeItems: ImmutableList<ThemeItemType> = ThemeItemType.entries.toImmutableList(),
    val selectedItemKey: Int = 0
) : ViewState
