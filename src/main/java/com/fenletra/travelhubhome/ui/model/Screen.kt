package com.fenletra.travelhubhome.ui.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Data class used to represent the screen information.
 *
 * @property title the main title of the screen
 * @property components onscreen children components
 * @property screenAnalytics bundled screen analytics
 */
data class Screen(
    val title: String,
    val screenAnalytics: ScreenAnalytics?,
    val components: ImmutableList<Component>,
)
