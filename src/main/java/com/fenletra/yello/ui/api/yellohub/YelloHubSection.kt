/*
 * Contract for a hub section: mutable keys and an enabled switch, plus composable content drawn at
 * an index.
 */
package com.fenletra.yello.ui.api.yellohub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface YelloHubSection {
    var sectionKey: String
    var tabKey: String
    var enabled: Boolean

    @Composable
    fun SectionContent(
        modifier: Modifier = Modifier,
        index: Int,
        isRewardsTabEligible: Boolean = false
    )
}
