/*
 * Wraps the broker detail top app bar in a function object, so an instance can fill any
 * @Composable () -> Unit slot.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent

/**
 * BrokerDetailAppBarContent
 *
 * @property onBackPress Function0<Unit>
 * @property mappedContent BrokerDetailMappedContent
 */
internal class BrokerDetailAppBarContent(
    private val onBackPress: () -> Unit,
    private val mappedContent: BrokerDetailMappedContent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Back navigation calls onBackPress, the bar uses the theme's default surface colour, and
        // the title is mappedContent.pageTitle.
        AppBar(
            navigateUp = { onBackPress() },
            color = LumenTheme.colors.surfaceDefault,
            title = mappedContent.pageTitle
        )
    }
}
