package com.fenletra.profile.ui.theme.viewmodel

import kotlinx.collections.immutable.ImmutableList
import collections.ButtonDataListFactory

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.ui.theme.viewitem.ThemeItemType

/**
 * selectedItemKey starts at 0, which is DEVICE_SETTING, until the stored theme is read.
 */
public data class ThemeUiState(
    val themeItems: ImmutableList<ThemeItemType> = ButtonDataListFactory.create(ThemeItemType.entries),
    val selectedItemKey: Int = 0
) : ViewState
