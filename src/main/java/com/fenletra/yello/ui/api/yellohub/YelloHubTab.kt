/*
 * Contract for a hub tab: a fixed key and enabled state, a mutable title, and composable content
 * drawn at an index.
 */
package com.fenletra.yello.ui.api.yellohub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface YelloHubTab {
    val key: String
    val enabled: Boolean
    var title: String

    @Composable
    fun TabContent(
        modifier: Modifier = Modifier,
        index: Int,
        isRewardsTabEligible: Boolean = false
    )
}
