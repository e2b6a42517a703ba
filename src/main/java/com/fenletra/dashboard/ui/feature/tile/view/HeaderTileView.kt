package com.fenletra.dashboard.ui.feature.tile.view

/**
 * Maximum number of lines for the profile name.
 */
private const val MAX_PROFILE_NAME_LINES = 2

private const val SEARCH_ANIMATION_DURATION = 6000L
