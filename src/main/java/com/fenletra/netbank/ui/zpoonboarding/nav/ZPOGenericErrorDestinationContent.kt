/*
 * Shows ZPOErrorScreen with a Hilt-provided ZPOErrorViewModel, leaving the first callback empty
 * and sending both link callbacks to the host activity's openLink.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.error.view.ZPOErrorScreen
import com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel

internal class ZPOGenericErrorDestinationContent(
    private val navHostActivity: ComposeNavigationHostActivity
) {
    @Composable
    fun Content() {
        val viewModel = hiltViewModel<ZPOErrorViewModel>()
        // The two-argument callback ignores its first argument and opens only the URL.
        ZPOErrorScreen(
            viewModel, {},
            { url -> navHostActivity.openLink(url) },
            { _, url -> navHostActivity.openLink(url) }
        )
    }
}
