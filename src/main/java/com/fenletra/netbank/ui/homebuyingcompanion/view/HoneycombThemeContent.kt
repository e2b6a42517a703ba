/*
 * Wraps the apply-online tile content in HoneycombTheme so that tile renders inside the Honeycomb
 * theme.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent

@Composable
fun HoneycombThemeContent(content: HomeSaverInfoContent, fragment: HomeBuyingSummaryFragment) {
    HoneycombTheme {
        ApplyOnlineTileContent(content, fragment)
    }
}
