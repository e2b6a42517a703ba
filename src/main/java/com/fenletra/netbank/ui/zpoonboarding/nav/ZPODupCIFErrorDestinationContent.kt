/*
 * Shows ZPODupCIFErrorScreen with a Hilt-provided ZPOErrorViewModel and maps its link callbacks to
 * the host activity's openLink. Only the second callback falls back to navigateToRegistration when
 * it gets no URL.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.error.view.ZPODupCIFErrorScreen
import com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel

internal class ZPODupCIFErrorDestinationContent(
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navigateToRegistration: () -> Unit

) {
    @Composable
    fun Content() {
        val viewModel = hiltViewModel<ZPOErrorViewModel>()
        // The first callback is a no-op, and the last passes its URL straight to openLink with no
        // null check.
        ZPODupCIFErrorScreen(
            viewModel, {},
            { url ->
                // Without a link the user is sent on to registration
                if (url != null) {
                    navHostActivity.openLink(url)
                } else {
                    navigateToRegistration()
                }
            },
            { url ->
                if (url != null) {
                    // A null URL here does nothing, unlike the callback above.
                    navHostActivity.openLink(url)
                }
            },
            { url -> navHostActivity.openLink(url) }
        )
    }
}
